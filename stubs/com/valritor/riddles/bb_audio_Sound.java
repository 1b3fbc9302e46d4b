// Stand-in for the phone platform's loaded sound: holds nothing, since the desktop stand-in is silent.
package com.valritor.riddles;

class bb_audio_Sound {
}
