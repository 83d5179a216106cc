/* Stand-in for the app's native library native-lib (its source is not available): strBaseUrl() returns the base URL
 * of the app's server from the JVM system property "app.server.url", else the environment variable APP_SERVER_URL,
 * else an empty string. It holds no address of its own. */
#include <jni.h>
#include <stdlib.h>

static jstring system_property(JNIEnv *env, const char *name)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;");
    if (get_property == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jstring key = (*env)->NewStringUTF(env, name);
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, key);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, system);
    if (value != NULL && (*env)->GetStringLength(env, value) == 0) {
        (*env)->DeleteLocalRef(env, value);
        value = NULL;
    }
    return value;
}

JNIEXPORT jstring JNICALL
Java_com_ralvilia_manifest_anything_retrofit_ApiUtils_strBaseUrl(JNIEnv *env, jclass clazz)
{
    (void) clazz;
    jstring url = system_property(env, "app.server.url");
    if (url != NULL) {
        return url;
    }
    const char *from_env = getenv("APP_SERVER_URL");
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : "");
}
