/*
 * Stand-in for the native capture engine. It serves only the JNI methods that the bridge
 * classes call, so that the Java code runs on a machine without the engine. It keeps what it
 * is given and calls back into Java where the engine would; it recognizes nothing.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdatomic.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PKG "com/belritra/datacapture/"
#define SEQ PKG "barcode/internal/module/sequence/"
#define USI PKG "usi/"
#define CAP USI "internal/module/capture/"
#define L_JSON "L" PKG "core/internal/sdk/json/NativeJsonValue;"
#define L_MODE "L" SEQ "capture/NativeBarcodeSequence;"
#define L_SETTINGS "L" SEQ "capture/NativeBarcodeSequenceSettings;"
#define L_LIST "Ljava/util/ArrayList;"
#define L_LOC "L" CAP "NativeScanComponentLocation;"
#define DEF CAP "NativeScanComponentDefinition"
#define DEF_SIG "(L" USI "internal/module/data/ScanComponentIdentifier;ILjava/lang/String;" L_LIST \
    L_LOC L_LIST "L" USI "internal/module/data/ScanComponentType;L" CAP \
    "NativeScanComponentBarcodeDefinition;L" CAP "NativeScanComponentTextDefinition;)V"

/* JNI name prefixes; `_1` stands for `_` and `_00024` for `$` in a Java name. */
#define JNAME(p, c, m) Java_com_belritra_datacapture_##p##_##c##_##m
#define DESER(m) JNAME(barcode_internal_module_sequence_serialization, NativeBarcodeSequenceDeserializer, m)
#define BASIC(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceBasicOverlay, m)
#define AREA(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceScanAreaRestrictionOverlay, m)
#define AREASET(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceScanAreaRestrictionSettings, m)
#define SEL(m) JNAME(barcode_selection_internal_module_capture, NativeBarcodeSelection, m)
#define DEFS(m) JNAME(usi_internal_module_capture, NativeScanComponentDefinitionFactory, m)
#define LOCS(m) JNAME(usi_internal_module_capture, NativeScanComponentLocationFactory, m)

/* One native object; which slots it uses depends on its kind. */
typedef struct {
    atomic_int refs;
    jobject ref[3];     /* global refs */
    jboolean flag[3];
    jobject *list;      /* global refs: selection listeners */
    int count;
} Obj;

enum { HELPER = 0, LISTENER = 1 };                  /* deserializer */
enum { HEIGHT = 0, HANDLE = 1, DIMMING = 2 };       /* scan area settings */
enum { ENABLED = 0, ADJUSTABLE = 1, TOGGLEABLE = 2 };
enum { CONTEXT = 0, SETTINGS = 1, FEEDBACK = 2 };   /* selection; basic overlay keeps its mode in 0 */

#define O(h) ((Obj *)(intptr_t)(h))

static int failed(JNIEnv *env)
{
    return (*env)->ExceptionCheck(env);
}

static void set_ref(JNIEnv *env, jobject *slot, jobject v)
{
    if (*slot)
        (*env)->DeleteGlobalRef(env, *slot);
    *slot = v ? (*env)->NewGlobalRef(env, v) : NULL;
}

/* Drops one reference; the last one frees the object. */
static void release(JNIEnv *env, jlong h)
{
    Obj *o = O(h);
    if (!o || atomic_fetch_sub(&o->refs, 1) != 1)
        return;
    for (int i = 0; i < 3; i++)
        set_ref(env, &o->ref[i], NULL);
    for (int i = 0; i < o->count; i++)
        (*env)->DeleteGlobalRef(env, o->list[i]);
    free(o->list);
    free(o);
}

/* Every helper below does nothing and returns NULL while an exception is pending. */
static jobject new_obj(JNIEnv *env, const char *cls, const char *sig, ...)
{
    if (failed(env))
        return NULL;
    jclass c = (*env)->FindClass(env, cls);
    if (!c)
        return NULL;
    jobject r = NULL;
    jmethodID m = (*env)->GetMethodID(env, c, "<init>", sig);
    if (m) {
        va_list ap;
        va_start(ap, sig);
        r = (*env)->NewObjectV(env, c, m, ap);
        va_end(ap);
    }
    (*env)->DeleteLocalRef(env, c);
    return r;
}

static jobject new_list(JNIEnv *env)
{
    return new_obj(env, "java/util/ArrayList", "()V");
}

/* Wraps o (taking over one reference) in a proxy of class cls, built with CppProxy(long). */
static jobject proxy(JNIEnv *env, const char *cls, Obj *o)
{
    if (!o) {
        if (!failed(env))
            (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "engine");
        return NULL;
    }
    jobject p = new_obj(env, cls, "(J)V", (jlong)(intptr_t)o);
    if (!p)
        release(env, (jlong)(intptr_t)o);
    return p;
}

static Obj *obj_new(void)
{
    Obj *o = calloc(1, sizeof *o);
    if (o)
        atomic_init(&o->refs, 1);
    return o;
}

/* A second proxy over the same object. */
static jobject alias(JNIEnv *env, jlong h, const char *cls)
{
    atomic_fetch_add(&O(h)->refs, 1);
    return proxy(env, cls, O(h));
}

static jclass class_of(JNIEnv *env, jobject obj)
{
    if (failed(env))
        return NULL;
    if (!obj) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), "engine");
        return NULL;
    }
    return (*env)->GetObjectClass(env, obj);
}

/* Calls an instance method returning an object or void (sig ends in V). */
static jobject call(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    jclass c = class_of(env, obj);
    if (!c)
        return NULL;
    jobject r = NULL;
    jmethodID m = (*env)->GetMethodID(env, c, name, sig);
    (*env)->DeleteLocalRef(env, c);
    if (m) {
        va_list ap;
        va_start(ap, sig);
        if (sig[strlen(sig) - 1] == 'V')
            (*env)->CallVoidMethodV(env, obj, m, ap);
        else
            r = (*env)->CallObjectMethodV(env, obj, m, ap);
        va_end(ap);
    }
    return r;
}

static jobject field(JNIEnv *env, jobject obj, const char *name, const char *sig)
{
    jclass c = class_of(env, obj);
    if (!c)
        return NULL;
    jfieldID f = (*env)->GetFieldID(env, c, name, sig);
    (*env)->DeleteLocalRef(env, c);
    return f ? (*env)->GetObjectField(env, obj, f) : NULL;
}

static jobject enum_value(JNIEnv *env, const char *cls, const char *name)
{
    char sig[128];
    if (failed(env))
        return NULL;
    jclass c = (*env)->FindClass(env, cls);
    if (!c)
        return NULL;
    snprintf(sig, sizeof sig, "L%s;", cls);
    jfieldID f = (*env)->GetStaticFieldID(env, c, name, sig);
    jobject r = f ? (*env)->GetStaticObjectField(env, c, f) : NULL;
    (*env)->DeleteLocalRef(env, c);
    return r;
}

/* ---- Barcode Sequence deserializer ---- */

/* Listener Started, helper update, listener Finished, for kind "Mode" or "Settings". */
static jobject fill(JNIEnv *env, jobject thiz, Obj *o, const char *kind, const char *type,
                    jobject x, jobject json)
{
    char name[64], lsig[256], hsig[256];
    snprintf(lsig, sizeof lsig, "(L" SEQ "serialization/NativeBarcodeSequenceDeserializer;%s" L_JSON ")V", type);
    snprintf(hsig, sizeof hsig, "(%s" L_JSON ")V", type);
    snprintf(name, sizeof name, "on%sDeserializationStarted", kind);
    if (o->ref[LISTENER])
        call(env, o->ref[LISTENER], name, lsig, thiz, x, json);
    snprintf(name, sizeof name, "update%sFromJson", kind);
    call(env, o->ref[HELPER], name, hsig, x, json);
    snprintf(name, sizeof name, "on%sDeserializationFinished", kind);
    if (o->ref[LISTENER])
        call(env, o->ref[LISTENER], name, lsig, thiz, x, json);
    return failed(env) ? NULL : x;
}

static jobject new_settings(JNIEnv *env, jobject thiz, Obj *o, jobject json)
{
    jobject s = call(env, o->ref[HELPER], "createSettings", "()" L_SETTINGS);
    return failed(env) ? NULL : fill(env, thiz, o, "Settings", L_SETTINGS, s, json);
}

JNIEXPORT jobject JNICALL DESER(create)(JNIEnv *env, jclass c, jobject helper)
{
    Obj *o = obj_new();
    if (o)
        set_ref(env, &o->ref[HELPER], helper);
    return proxy(env, SEQ "serialization/NativeBarcodeSequenceDeserializer$CppProxy", o);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1getHelper)(JNIEnv *env, jobject t, jlong h)
{
    return (*env)->NewLocalRef(env, O(h)->ref[HELPER]);
}

JNIEXPORT void JNICALL DESER(00024CppProxy_native_1setListener)(JNIEnv *env, jobject t, jlong h, jobject l)
{
    set_ref(env, &O(h)->ref[LISTENER], l);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1settingsFromJson)(JNIEnv *env, jobject t, jlong h, jobject json)
{
    return new_settings(env, t, O(h), json);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1updateSettingsFromJson)(JNIEnv *env, jobject t, jlong h,
                                                                             jobject s, jobject json)
{
    return fill(env, t, O(h), "Settings", L_SETTINGS, s, json);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1updateBarcodeSequenceFromJson)(JNIEnv *env, jobject t, jlong h,
                                                                                    jobject mode, jobject json)
{
    return fill(env, t, O(h), "Mode", L_MODE, mode, json);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1barcodeSequenceFromJson)(JNIEnv *env, jobject t, jlong h,
                                                                              jobject ctx, jobject json)
{
    Obj *o = O(h);
    jobject s = new_settings(env, t, o, json);
    jobject mode = call(env, o->ref[HELPER], "createMode",
                        "(L" PKG "core/internal/sdk/capture/NativeDataCaptureContext;)" L_MODE, ctx);
    call(env, o->ref[HELPER], "applySettings", "(" L_MODE L_SETTINGS ")V", mode, s);
    return failed(env) ? NULL : fill(env, t, o, "Mode", L_MODE, mode, json);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1getWarnings)(JNIEnv *env, jobject t, jlong h)
{
    return new_list(env);
}

JNIEXPORT jobject JNICALL DESER(00024CppProxy_native_1asDataCaptureModeDeserializer)(JNIEnv *env, jobject t, jlong h)
{
    return alias(env, h, PKG "core/internal/module/serialization/NativeDataCaptureModeDeserializer$CppProxy");
}

/* ---- overlays and scan area settings ---- */

#define OVERLAY PKG "core/internal/sdk/ui/overlay/NativeDataCaptureOverlay$CppProxy"

JNIEXPORT jobject JNICALL BASIC(create)(JNIEnv *env, jclass c, jobject mode)
{
    Obj *o = obj_new();
    if (o)
        set_ref(env, &o->ref[0], mode);
    return proxy(env, SEQ "ui/NativeBarcodeSequenceBasicOverlay$CppProxy", o);
}

JNIEXPORT jobject JNICALL BASIC(00024CppProxy_native_1asDataCaptureOverlay)(JNIEnv *env, jobject t, jlong h)
{
    return alias(env, h, OVERLAY);
}

JNIEXPORT jobject JNICALL AREA(create)(JNIEnv *env, jclass c)
{
    return proxy(env, SEQ "ui/NativeBarcodeSequenceScanAreaRestrictionOverlay$CppProxy", obj_new());
}

JNIEXPORT jobject JNICALL AREA(00024CppProxy_native_1asDataCaptureOverlay)(JNIEnv *env, jobject t, jlong h)
{
    return alias(env, h, OVERLAY);
}

JNIEXPORT jobject JNICALL AREASET(create)(JNIEnv *env, jclass c)
{
    return proxy(env, SEQ "ui/NativeBarcodeSequenceScanAreaRestrictionSettings$CppProxy", obj_new());
}

#define REF_PROPERTY(Name, slot, T) \
    JNIEXPORT T JNICALL AREASET(00024CppProxy_native_1get##Name)(JNIEnv *env, jobject t, jlong h) \
    { return (*env)->NewLocalRef(env, O(h)->ref[slot]); } \
    JNIEXPORT void JNICALL AREASET(00024CppProxy_native_1set##Name)(JNIEnv *env, jobject t, jlong h, T v) \
    { set_ref(env, &O(h)->ref[slot], v); }
#define FLAG_PROPERTY(Name, i) \
    JNIEXPORT jboolean JNICALL AREASET(00024CppProxy_native_1get##Name)(JNIEnv *env, jobject t, jlong h) \
    { return O(h)->flag[i]; } \
    JNIEXPORT void JNICALL AREASET(00024CppProxy_native_1set##Name)(JNIEnv *env, jobject t, jlong h, jboolean v) \
    { O(h)->flag[i] = v; }

REF_PROPERTY(Height, HEIGHT, jobject)
REF_PROPERTY(HandleColor, HANDLE, jobject)
REF_PROPERTY(DimmingColor, DIMMING, jobject)
FLAG_PROPERTY(Enabled, ENABLED)
FLAG_PROPERTY(Adjustable, ADJUSTABLE)
FLAG_PROPERTY(Toggleable, TOGGLEABLE)

/* ---- barcode selection ---- */

JNIEXPORT jobject JNICALL SEL(create)(JNIEnv *env, jclass c, jobject ctx, jobject settings)
{
    Obj *o = obj_new();
    if (o) {
        set_ref(env, &o->ref[CONTEXT], ctx);
        set_ref(env, &o->ref[SETTINGS], settings);
    }
    return proxy(env, PKG "barcode/selection/internal/module/capture/NativeBarcodeSelection$CppProxy", o);
}

/* The engine asks the adapter for the feedback to give and keeps it. */
JNIEXPORT void JNICALL SEL(00024CppProxy_native_1setSelectionFeedback)(JNIEnv *env, jobject t, jlong h, jobject adapter)
{
    jobject f = adapter ? call(env, adapter, "getFeedback", "()Lunnamed/FeedbackConfig;") : NULL;
    if (!failed(env))
        set_ref(env, &O(h)->ref[FEEDBACK], f);
}

JNIEXPORT void JNICALL SEL(00024CppProxy_native_1addListenerAsync)(JNIEnv *env, jobject t, jlong h, jobject l)
{
    Obj *o = O(h);
    jobject *list = l ? realloc(o->list, (o->count + 1) * sizeof *list) : NULL;
    if (!l)
        return;
    if (!list) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/OutOfMemoryError"), "engine");
        return;
    }
    o->list = list;
    o->list[o->count++] = (*env)->NewGlobalRef(env, l);
}

JNIEXPORT void JNICALL SEL(00024CppProxy_native_1applySettingsWrapped)(JNIEnv *env, jobject t, jlong h, jobject s)
{
    set_ref(env, &O(h)->ref[SETTINGS], s);
}

/* ---- scan component definitions and locations ---- */

static jobject definition(JNIEnv *env, const char *type, jint n, jobject patterns, jobject loc,
                          jobject data_types, jobject barcode, jobject text)
{
    jobject hidden = failed(env) ? NULL : (*env)->NewStringUTF(env, "");
    return new_obj(env, DEF, DEF_SIG, NULL, n, hidden, patterns ? patterns : new_list(env), loc,
                   data_types, enum_value(env, USI "internal/module/data/ScanComponentType", type),
                   barcode, text);
}

static jobject barcode_definition(JNIEnv *env, jobject symbologies, jobject preset, jint n,
                                  jobject patterns, jobject loc, jobject data_types)
{
    const char *cls = USI "data/ScanComponentBarcodePreset";
    jobject b = new_obj(env, CAP "NativeScanComponentBarcodeDefinition", "(" L_LIST "L" USI "data/ScanComponentBarcodePreset;)V",
                        symbologies ? symbologies : new_list(env),
                        preset ? preset : enum_value(env, cls, "CUSTOM_BARCODE"));
    return definition(env, "BARCODE", n, patterns, loc, data_types, b, NULL);
}

static jobject text_definition(JNIEnv *env, jobject semantic, jint n, jobject patterns, jobject loc)
{
    const char *cls = USI "data/ScanComponentTextSemanticType";
    jobject t = new_obj(env, CAP "NativeScanComponentTextDefinition", "(L" USI "data/ScanComponentTextSemanticType;)V",
                        semantic ? semantic : enum_value(env, cls, "CUSTOM"));
    return definition(env, "TEXT", n, patterns, loc, NULL, NULL, t);
}

JNIEXPORT jobject JNICALL DEFS(createBarcodeDefinitionForPreset)(JNIEnv *env, jclass c, jobject preset, jint n)
{
    return barcode_definition(env, NULL, preset, n, NULL, NULL, NULL);
}

JNIEXPORT jobject JNICALL DEFS(createEmptyDefinition)(JNIEnv *env, jclass c)
{
    return definition(env, "UNKNOWN", 0, NULL, NULL, NULL, NULL, NULL);
}

JNIEXPORT jobject JNICALL DEFS(createPositionedBarcodeDefinition)(JNIEnv *env, jclass c, jobject symbologies,
                                                                  jobject loc, jint n, jobject patterns)
{
    return barcode_definition(env, symbologies, NULL, n, patterns, loc, NULL);
}

JNIEXPORT jobject JNICALL DEFS(createPositionedTextDefinition)(JNIEnv *env, jclass c, jobject loc,
                                                               jobject patterns, jint n)
{
    return text_definition(env, NULL, n, patterns, loc);
}

JNIEXPORT jobject JNICALL DEFS(createSemanticBarcodeDefinition)(JNIEnv *env, jclass c, jobject symbologies, jint n,
                                                                jobject patterns, jobject data_types)
{
    return barcode_definition(env, symbologies, NULL, n, patterns, NULL, data_types);
}

JNIEXPORT jobject JNICALL DEFS(createSemanticTextDefinition)(JNIEnv *env, jclass c, jobject patterns, jint n)
{
    return text_definition(env, NULL, n, patterns, NULL);
}

JNIEXPORT jobject JNICALL DEFS(createTextDefinitionForSemanticType)(JNIEnv *env, jclass c, jobject semantic, jint n)
{
    return text_definition(env, semantic, n, NULL, NULL);
}

/* A copy of d with other hidden properties, read from d's fields. */
JNIEXPORT jobject JNICALL DEFS(setHiddenProperties)(JNIEnv *env, jclass c, jobject d, jstring hidden)
{
    jint n = 0;
    jclass dc = class_of(env, d);
    jfieldID f = dc ? (*env)->GetFieldID(env, dc, "numberOfMandatoryInstances", "I") : NULL;
    if (f)
        n = (*env)->GetIntField(env, d, f);
    return new_obj(env, DEF, DEF_SIG,
                   field(env, d, "identifier", "L" USI "internal/module/data/ScanComponentIdentifier;"), n, hidden,
                   field(env, d, "patterns", L_LIST), field(env, d, "location", L_LOC),
                   field(env, d, "dataTypePatterns", L_LIST),
                   field(env, d, "type", "L" USI "internal/module/data/ScanComponentType;"),
                   field(env, d, "barcode", "L" CAP "NativeScanComponentBarcodeDefinition;"),
                   field(env, d, "text", "L" CAP "NativeScanComponentTextDefinition;"));
}

#define LOC_TYPE USI "internal/module/data/ScanLocationFieldLocationType"
#define LOC_SIG "(L" LOC_TYPE ";L" PKG "core/common/geometry/Rect;)V"

JNIEXPORT jobject JNICALL LOCS(createWithRect)(JNIEnv *env, jclass c, jobject rect)
{
    return new_obj(env, CAP "NativeScanComponentLocation", LOC_SIG, enum_value(env, LOC_TYPE, "RECT"), rect);
}

JNIEXPORT jobject JNICALL LOCS(createWithType)(JNIEnv *env, jclass c, jobject type)
{
    return new_obj(env, CAP "NativeScanComponentLocation", LOC_SIG, type, NULL);
}

/* ---- count view wording ---- */

JNIEXPORT jstring JNICALL JNAME(barcode_internal_module_count_ui, NativeBarcodeCountViewDefaults,
                                clearHighlightsButtonText)(JNIEnv *env, jclass c)
{
    return (*env)->NewStringUTF(env, "Clear Screen");
}

JNIEXPORT jstring JNICALL JNAME(barcode_internal_module_count_ui, NativeBarcodeCountViewDefaults,
                                clearHighlightsButtonContentDescription)(JNIEnv *env, jclass c)
{
    return (*env)->NewStringUTF(env, "Clear highlighted barcodes");
}

/* ---- release: every proxy's nativeDestroy drops one reference ---- */

#define DESTROY(fn) \
    JNIEXPORT void JNICALL fn(00024CppProxy_nativeDestroy)(JNIEnv *env, jclass c, jlong h) { release(env, h); }

DESTROY(DESER)
DESTROY(BASIC)
DESTROY(AREA)
DESTROY(AREASET)
DESTROY(SEL)
DESTROY(DEFS)
DESTROY(LOCS)
#define MODE_DESER(m) JNAME(core_internal_module_serialization, NativeDataCaptureModeDeserializer, m)
#define OVERLAY_FN(m) JNAME(core_internal_sdk_ui_overlay, NativeDataCaptureOverlay, m)
DESTROY(MODE_DESER)
DESTROY(OVERLAY_FN)
