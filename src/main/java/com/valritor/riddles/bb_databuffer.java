/*
 * Empty class with no fields or methods and no behaviour.
 */
package com.valritor.riddles;

class bb_databuffer {
}
