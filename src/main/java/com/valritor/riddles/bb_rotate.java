/*
 * Declares an empty class that has no members in this package.
 */
package com.valritor.riddles;

class bb_rotate {
}
