/*
 * Stand-in for the sign-in service client libvakten_jni-1.33.0.so, which is not available.
 * It implements every native method of com.drareza.vakten.lib so the Java side runs, and answers
 * as a service that refuses: every operation's status is REFUSED (ResultCodes.CODE_99), nothing
 * is associated, no one-time password or task is given out, every key or credential is rejected.
 * Only the PIN buffer works locally (it counts bytes; it keeps none and checks none).
 * Built by the Maven build (pom.xml, antrun "vakten-stub") into target/native.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define REFUSED 99 /* ResultCodes.CODE_99 */
#define HANDLE 1   /* contexts, operations and tasks hold no state here */
#define PIN_MAX 64

#define FN(cls, name) JNICALL Java_com_drareza_vakten_lib_##cls##_##name
typedef jstring S;

/* Operation */
JNIEXPORT void FN(Operation, destroy)(JNIEnv *e, jclass c, jlong h) {}
JNIEXPORT void FN(Operation, execute)(JNIEnv *e, jclass c, jlong h) {}
JNIEXPORT void FN(Operation, cancel)(JNIEnv *e, jclass c, jlong h) {}
JNIEXPORT jint FN(Operation, getResultCode)(JNIEnv *e, jclass c, jlong h) { return REFUSED; }

/* Operation factories */
JNIEXPORT jlong FN(AssociateOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jlong FN(AssociatePkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S a, jlong p1, jlong p2) { return HANDLE; }
JNIEXPORT jlong FN(AuthenticateOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jlong FN(CancelTaskOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jlong FN(CancelTaskPkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jlong FN(ChangePinPkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, jlong a, jlong b, jlong d) { return HANDLE; }
JNIEXPORT jlong FN(GetTaskPkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jobject FN(GetTaskPkiOperation, getTaskPki)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT jlong FN(GetTasksOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s) { return HANDLE; }
JNIEXPORT jobjectArray FN(GetTasksOperation, getTasks)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT jlong FN(GetTasksPkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s) { return HANDLE; }
JNIEXPORT jobjectArray FN(GetTasksPkiOperation, getTasks)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT jlong FN(ReplyTaskOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t, jint a) { return HANDLE; }
JNIEXPORT jlong FN(SignTaskOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t) { return HANDLE; }
JNIEXPORT jlong FN(SignTaskPkiOperation, create)(JNIEnv *e, jclass c, jlong x, S u, S s, S t, S m, jint a, jlong p) { return HANDLE; }

/* Pin: a byte counter */
JNIEXPORT jlong FN(Pin, create)(JNIEnv *e, jclass c) { return (jlong)(intptr_t)calloc(1, sizeof(int)); }
JNIEXPORT void FN(Pin, destroy)(JNIEnv *e, jclass c, jlong h) { free((void *)(intptr_t)h); }
JNIEXPORT jint FN(Pin, append)(JNIEnv *e, jclass c, jlong h, jbyte b) {
    int *len = (int *)(intptr_t)h;
    if (*len >= PIN_MAX) return 1; /* PinStatus.TOO_LONG */
    (*len)++;
    return 0; /* PinStatus.SUCCESS */
}
JNIEXPORT void FN(Pin, remove)(JNIEnv *e, jclass c, jlong h) { int *len = (int *)(intptr_t)h; if (*len > 0) (*len)--; }
JNIEXPORT void FN(Pin, clear)(JNIEnv *e, jclass c, jlong h) { *(int *)(intptr_t)h = 0; }
JNIEXPORT jint FN(Pin, getLength)(JNIEnv *e, jclass c, jlong h) { return *(int *)(intptr_t)h; }

/* Task: the service hands out none, so every field is empty */
JNIEXPORT void FN(Task, destroy)(JNIEnv *e, jclass c, jlong h) {}
JNIEXPORT S FN(Task, getTaskID)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getLogoURI)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getType)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getUser)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getSite)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getTitle)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT S FN(Task, getMessage)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT jobject FN(Task, getTimestamp)(JNIEnv *e, jclass c, jlong h) { return NULL; }
JNIEXPORT jint FN(Task, getSignType)(JNIEnv *e, jclass c, jlong h) { return 0; }

/* VaktenContext */
JNIEXPORT jlong FN(VaktenContext, create)(JNIEnv *e, jclass c, jobject ctx, S dir) { return HANDLE; }
JNIEXPORT void FN(VaktenContext, destroy)(JNIEnv *e, jclass c, jlong h) {}
JNIEXPORT void FN(VaktenContext, setApplicationLabel)(JNIEnv *e, jclass c, jlong h, S v) {}
JNIEXPORT void FN(VaktenContext, setApplicationVersion)(JNIEnv *e, jclass c, jlong h, S v) {}
JNIEXPORT void FN(VaktenContext, setRegistrationID)(JNIEnv *e, jclass c, jlong h, S v) {}
JNIEXPORT S FN(VaktenContext, getOneTimePassword)(JNIEnv *e, jclass c, jlong h, S site) { return NULL; }
JNIEXPORT void FN(VaktenContext, nextOneTimePassword)(JNIEnv *e, jclass c, jlong h, S site) {}
JNIEXPORT jint FN(VaktenContext, isAssociated)(JNIEnv *e, jclass c, jlong h) { return 0; }
JNIEXPORT jint FN(VaktenContext, setClientApiKey)(JNIEnv *e, jclass c, jlong h, S u, jbyteArray d) { return 0; }
JNIEXPORT jboolean FN(VaktenContext, addPushProvider)(JNIEnv *e, jclass c, jlong h, S t, jobject m) { return JNI_FALSE; }
JNIEXPORT jint FN(VaktenContext, setServerCredential)(JNIEnv *e, jclass c, jlong h, jbyteArray k, jbyteArray s) { return REFUSED; }
JNIEXPORT jboolean FN(VaktenContext, isJailbroken)(JNIEnv *e, jclass c, jlong h) { return JNI_FALSE; }

/* A StatusInfo carrying the refusal: code REFUSED, label "refused". */
JNIEXPORT jobject FN(VaktenContext, getGeoOtp)(JNIEnv *e, jclass c, jlong h, S site) {
    jclass k = (*e)->FindClass(e, "com/drareza/vakten/lib/StatusInfo");
    if (k == NULL) return NULL;
    jobject info = (*e)->NewObject(e, k, (*e)->GetMethodID(e, k, "<init>", "()V"));
    if (info == NULL) return NULL;
    (*e)->SetIntField(e, info, (*e)->GetFieldID(e, k, "code", "I"), REFUSED);
    (*e)->SetObjectField(e, info, (*e)->GetFieldID(e, k, "label", "Ljava/lang/String;"), (*e)->NewStringUTF(e, "refused"));
    return info;
}
