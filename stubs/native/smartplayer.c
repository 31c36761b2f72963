/* Stand-in for the Daniulive player's native library (libSmartPlayer.so), which
 * BaseNavigationActivity loads: the Java stand-in does the work, so this library only has to load. */
int smartplayer_standin_version(void) { return 1; }
