/* The unzip module's native bootstrap: registers the module's bindings with the runtime. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_quavitix_unzip_UnzipBootstrap_nativeBootstrap(JNIEnv *env, jobject bootstrap)
{
	jclass bindings = (*env)->FindClass(env, "com/quavitix/unzip/unzipGeneratedBindings");
	if (bindings == NULL) {
		return;
	}
	jmethodID init = (*env)->GetStaticMethodID(env, bindings, "init", "()V");
	if (init != NULL) {
		(*env)->CallStaticVoidMethod(env, bindings, init);
	}
}
