/*
 * Empty class with no members, state or behaviour.
 */
package com.valritor.riddles;

class bb_scene_puzzle{
}
