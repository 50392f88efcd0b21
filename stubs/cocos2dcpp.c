/*
 * Stand-in for the game's native cocos2d-x engine library (libcocos2dcpp.so), which is not
 * rebuilt here. MidSummerParty loads it with System.loadLibrary("cocos2dcpp"); nothing in it
 * is called, so it holds only the hook the JVM looks up when loading it.
 */
int JNI_OnLoad(void *vm, void *reserved)
{
	return 0x00010006; /* JNI_VERSION_1_6 */
}
