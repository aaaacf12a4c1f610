/*
 * Stand-in for the native capture engine. It serves only the JNI methods that the bridge
 * classes call, so that the Java code runs on a machine without the engine: it keeps what it
 * is given, builds results from the arguments and calls back into Java where the engine would.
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
#define CAP PKG "usi/internal/module/capture/"
#define DATA PKG "usi/internal/module/data/"
#define L_JSON "L" PKG "core/internal/sdk/json/NativeJsonValue;"
#define L_MODE "L" SEQ "capture/NativeBarcodeSequence;"
#define L_SETTINGS "L" SEQ "capture/NativeBarcodeSequenceSettings;"
#define L_LIST "Ljava/util/ArrayList;"
#define PRESET PKG "usi/data/ScanComponentBarcodePreset"
#define SEMANTIC PKG "usi/data/ScanComponentTextSemanticType"
#define LOC_TYPE DATA "ScanLocationFieldLocationType"
#define LOC CAP "NativeScanComponentLocation"
#define LOC_SIG "(L" LOC_TYPE ";L" PKG "core/common/geometry/Rect;)V"
#define DEF CAP "NativeScanComponentDefinition"
#define L_ID "L" DATA "ScanComponentIdentifier;"
#define L_TYPE "L" DATA "ScanComponentType;"
#define L_BARCODE "L" CAP "NativeScanComponentBarcodeDefinition;"
#define L_TEXT "L" CAP "NativeScanComponentTextDefinition;"
#define DEF_SIG "(" L_ID "ILjava/lang/String;" L_LIST "L" LOC ";" L_LIST L_TYPE L_BARCODE L_TEXT ")V"
#define OVERLAY_PROXY PKG "core/internal/sdk/ui/overlay/NativeDataCaptureOverlay$CppProxy"

/* JNI names: `_1` stands for `_` and `_00024` for `$` in a Java name. */
#define JNAME(p, c, m) Java_com_belritra_datacapture_##p##_##c##_##m
#define DESER(m) JNAME(barcode_internal_module_sequence_serialization, NativeBarcodeSequenceDeserializer, m)
#define BASIC(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceBasicOverlay, m)
#define AREA(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceScanAreaRestrictionOverlay, m)
#define AREASET(m) JNAME(barcode_internal_module_sequence_ui, NativeBarcodeSequenceScanAreaRestrictionSettings, m)
#define SEL(m) JNAME(barcode_selection_internal_module_capture, NativeBarcodeSelection, m)
#define DEFS(m) JNAME(usi_internal_module_capture, NativeScanComponentDefinitionFactory, m)
#define LOCS(m) JNAME(usi_internal_module_capture, NativeScanComponentLocationFactory, m)
#define MODEDESER(m) JNAME(core_internal_module_serialization, NativeDataCaptureModeDeserializer, m)
#define OVERLAY(m) JNAME(core_internal_sdk_ui_overlay, NativeDataCaptureOverlay, m)
#define COUNT(m) JNAME(barcode_internal_module_count_ui, NativeBarcodeCountViewDefaults, m)
#define EXPORT(ret, fn) JNIEXPORT ret JNICALL fn
#define METHOD(ret, cls, m) JNIEXPORT ret JNICALL cls(00024CppProxy_native_1##m)
#define STATIC JNIEnv *env, jclass c
#define SELF JNIEnv *env, jobject self, jlong h

/* One native object; the slots it uses depend on its kind. */
typedef struct {
    atomic_int refs;
    jobject ref[3];     /* global refs */
    jboolean flag[3];
    jobject *list;      /* global refs: selection listeners */
    int count;
} Obj;

enum { HELPER, LISTENER };                  /* deserializer; the basic overlay keeps its mode in 0 */
enum { CONTEXT, SETTINGS, FEEDBACK };       /* selection */
enum { HEIGHT, HANDLE, DIMMING };           /* scan area settings */
enum { ENABLED, ADJUSTABLE, TOGGLEABLE };

#define O(h) ((Obj *)(intptr_t)(h))

static int failed(JNIEnv *env)
{
    return (*env)->ExceptionCheck(env);
}

static void throw_new(JNIEnv *env, const char *cls)
{
    (*env)->ThrowNew(env, (*env)->FindClass(env, cls), "engine stand-in");
}

static void set_ref(JNIEnv *env, jobject *slot, jobject v)
{
    if (*slot)
        (*env)->DeleteGlobalRef(env, *slot);
    *slot = v ? (*env)->NewGlobalRef(env, v) : NULL;
}

/* A new object with one reference, keeping a and b in its first slots. */
static Obj *obj_new(JNIEnv *env, jobject a, jobject b)
{
    Obj *o = calloc(1, sizeof *o);
    if (o) {
        atomic_init(&o->refs, 1);
        set_ref(env, &o->ref[0], a);
        set_ref(env, &o->ref[1], b);
    }
    return o;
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

/* The helpers below do nothing and return NULL while an exception is pending. */
static jobject new_obj(JNIEnv *env, const char *cls, const char *sig, ...)
{
    jclass c = failed(env) ? NULL : (*env)->FindClass(env, cls);
    jmethodID m = c ? (*env)->GetMethodID(env, c, "<init>", sig) : NULL;
    jobject r = NULL;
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

static jobject enum_value(JNIEnv *env, const char *cls, const char *name)
{
    char sig[128];
    jclass c = failed(env) ? NULL : (*env)->FindClass(env, cls);
    snprintf(sig, sizeof sig, "L%s;", cls);
    jfieldID f = c ? (*env)->GetStaticFieldID(env, c, name, sig) : NULL;
    jobject r = f ? (*env)->GetStaticObjectField(env, c, f) : NULL;
    (*env)->DeleteLocalRef(env, c);
    return r;
}

static jclass class_of(JNIEnv *env, jobject obj)
{
    if (!obj && !failed(env))
        throw_new(env, "java/lang/NullPointerException");
    return failed(env) ? NULL : (*env)->GetObjectClass(env, obj);
}

/* Calls an instance method that returns an object, or nothing when sig ends in V. */
static jobject call(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    jclass c = class_of(env, obj);
    jmethodID m = c ? (*env)->GetMethodID(env, c, name, sig) : NULL;
    jobject r = NULL;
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
    jfieldID f = c ? (*env)->GetFieldID(env, c, name, sig) : NULL;
    (*env)->DeleteLocalRef(env, c);
    return f ? (*env)->GetObjectField(env, obj, f) : NULL;
}

/* A new proxy of class cls over o, which hands the proxy one reference of o. */
static jobject proxy(JNIEnv *env, const char *cls, Obj *o)
{
    jobject p = o ? new_obj(env, cls, "(J)V", (jlong)(intptr_t)o) : NULL;
    if (!o && !failed(env))
        throw_new(env, "java/lang/OutOfMemoryError");
    if (!p)
        release(env, (jlong)(intptr_t)o);
    return p;
}

/* One more proxy over the same object. */
static jobject alias(JNIEnv *env, jlong h, const char *cls)
{
    atomic_fetch_add(&O(h)->refs, 1);
    return proxy(env, cls, O(h));
}

/* ---- Barcode Sequence deserializer ---- */

/* Listener Started, helper update, listener Finished, for kind "Mode" or "Settings". */
static jobject fill(JNIEnv *env, jobject self, Obj *o, const char *kind, const char *type,
                    jobject x, jobject json)
{
    char name[64], lsig[512], hsig[512];
    snprintf(lsig, sizeof lsig, "(L" SEQ "serialization/NativeBarcodeSequenceDeserializer;%s" L_JSON ")V", type);
    snprintf(hsig, sizeof hsig, "(%s" L_JSON ")V", type);
    snprintf(name, sizeof name, "on%sDeserializationStarted", kind);
    if (o->ref[LISTENER])
        call(env, o->ref[LISTENER], name, lsig, self, x, json);
    snprintf(name, sizeof name, "update%sFromJson", kind);
    call(env, o->ref[HELPER], name, hsig, x, json);
    snprintf(name, sizeof name, "on%sDeserializationFinished", kind);
    if (o->ref[LISTENER])
        call(env, o->ref[LISTENER], name, lsig, self, x, json);
    return failed(env) ? NULL : x;
}

static jobject new_settings(JNIEnv *env, jobject self, Obj *o, jobject json)
{
    jobject s = call(env, o->ref[HELPER], "createSettings", "()" L_SETTINGS);
    return fill(env, self, o, "Settings", L_SETTINGS, s, json);
}

EXPORT(jobject, DESER(create))(STATIC, jobject helper)
{
    return proxy(env, SEQ "serialization/NativeBarcodeSequenceDeserializer$CppProxy", obj_new(env, helper, NULL));
}

METHOD(jobject, DESER, getHelper)(SELF)
{
    return (*env)->NewLocalRef(env, O(h)->ref[HELPER]);
}

METHOD(void, DESER, setListener)(SELF, jobject listener)
{
    set_ref(env, &O(h)->ref[LISTENER], listener);
}

METHOD(jobject, DESER, settingsFromJson)(SELF, jobject json)
{
    return new_settings(env, self, O(h), json);
}

METHOD(jobject, DESER, updateSettingsFromJson)(SELF, jobject settings, jobject json)
{
    return fill(env, self, O(h), "Settings", L_SETTINGS, settings, json);
}

METHOD(jobject, DESER, updateBarcodeSequenceFromJson)(SELF, jobject mode, jobject json)
{
    return fill(env, self, O(h), "Mode", L_MODE, mode, json);
}

METHOD(jobject, DESER, barcodeSequenceFromJson)(SELF, jobject ctx, jobject json)
{
    jobject helper = O(h)->ref[HELPER];
    jobject s = new_settings(env, self, O(h), json);
    jobject mode = call(env, helper, "createMode",
                        "(L" PKG "core/internal/sdk/capture/NativeDataCaptureContext;)" L_MODE, ctx);
    call(env, helper, "applySettings", "(" L_MODE L_SETTINGS ")V", mode, s);
    return fill(env, self, O(h), "Mode", L_MODE, mode, json);
}

METHOD(jobject, DESER, getWarnings)(SELF)
{
    return new_list(env);   /* the stand-in has no warnings */
}

METHOD(jobject, DESER, asDataCaptureModeDeserializer)(SELF)
{
    return alias(env, h, PKG "core/internal/module/serialization/NativeDataCaptureModeDeserializer$CppProxy");
}

/* ---- overlays and scan area settings ---- */

EXPORT(jobject, BASIC(create))(STATIC, jobject mode)
{
    return proxy(env, SEQ "ui/NativeBarcodeSequenceBasicOverlay$CppProxy", obj_new(env, mode, NULL));
}

METHOD(jobject, BASIC, asDataCaptureOverlay)(SELF)
{
    return alias(env, h, OVERLAY_PROXY);
}

EXPORT(jobject, AREA(create))(STATIC)
{
    return proxy(env, SEQ "ui/NativeBarcodeSequenceScanAreaRestrictionOverlay$CppProxy", obj_new(env, NULL, NULL));
}

METHOD(jobject, AREA, asDataCaptureOverlay)(SELF)
{
    return alias(env, h, OVERLAY_PROXY);
}

EXPORT(jobject, AREASET(create))(STATIC)
{
    return proxy(env, SEQ "ui/NativeBarcodeSequenceScanAreaRestrictionSettings$CppProxy", obj_new(env, NULL, NULL));
}

/* Each getter returns what its setter last stored. */
#define REF_PROPERTY(Name, slot) \
    METHOD(jobject, AREASET, get##Name)(SELF) { return (*env)->NewLocalRef(env, O(h)->ref[slot]); } \
    METHOD(void, AREASET, set##Name)(SELF, jobject v) { set_ref(env, &O(h)->ref[slot], v); }
#define FLAG_PROPERTY(Name, i) \
    METHOD(jboolean, AREASET, get##Name)(SELF) { return O(h)->flag[i]; } \
    METHOD(void, AREASET, set##Name)(SELF, jboolean v) { O(h)->flag[i] = v; }

REF_PROPERTY(Height, HEIGHT)
REF_PROPERTY(HandleColor, HANDLE)
REF_PROPERTY(DimmingColor, DIMMING)
FLAG_PROPERTY(Enabled, ENABLED)
FLAG_PROPERTY(Adjustable, ADJUSTABLE)
FLAG_PROPERTY(Toggleable, TOGGLEABLE)

/* ---- barcode selection ---- */

EXPORT(jobject, SEL(create))(STATIC, jobject ctx, jobject settings)
{
    return proxy(env, PKG "barcode/selection/internal/module/capture/NativeBarcodeSelection$CppProxy",
                 obj_new(env, ctx, settings));
}

/* Asks the adapter for the feedback to give, and keeps it. */
METHOD(void, SEL, setSelectionFeedback)(SELF, jobject adapter)
{
    jobject f = adapter ? call(env, adapter, "getFeedback", "()Lunnamed/FeedbackConfig;") : NULL;
    if (!failed(env))
        set_ref(env, &O(h)->ref[FEEDBACK], f);
}

METHOD(void, SEL, addListenerAsync)(SELF, jobject listener)
{
    Obj *o = O(h);
    jobject *list = listener ? realloc(o->list, (o->count + 1) * sizeof *list) : NULL;
    if (listener && !list)
        throw_new(env, "java/lang/OutOfMemoryError");
    if (!list)
        return;
    o->list = list;
    list[o->count++] = (*env)->NewGlobalRef(env, listener);
}

METHOD(void, SEL, applySettingsWrapped)(SELF, jobject settings)
{
    set_ref(env, &O(h)->ref[SETTINGS], settings);
}

/* ---- scan component definitions and locations ---- */

/*
 * A definition of type BARCODE, TEXT or UNKNOWN, with no identifier and no hidden properties.
 * Missing lists become new empty ones; a missing preset or semantic type is the custom one.
 */
static jobject definition(JNIEnv *env, const char *type, jint n, jobject patterns, jobject loc,
                          jobject data_types, jobject symbologies, jobject preset, jobject semantic)
{
    jobject barcode = NULL, text = NULL;
    if (!strcmp(type, "BARCODE"))
        barcode = new_obj(env, CAP "NativeScanComponentBarcodeDefinition", "(" L_LIST "L" PRESET ";)V",
                          symbologies ? symbologies : new_list(env),
                          preset ? preset : enum_value(env, PRESET, "CUSTOM_BARCODE"));
    if (!strcmp(type, "TEXT"))
        text = new_obj(env, CAP "NativeScanComponentTextDefinition", "(L" SEMANTIC ";)V",
                       semantic ? semantic : enum_value(env, SEMANTIC, "CUSTOM"));
    jobject hidden = failed(env) ? NULL : (*env)->NewStringUTF(env, "");
    return new_obj(env, DEF, DEF_SIG, NULL, n, hidden, patterns ? patterns : new_list(env), loc,
                   data_types, enum_value(env, DATA "ScanComponentType", type), barcode, text);
}

EXPORT(jobject, DEFS(createBarcodeDefinitionForPreset))(STATIC, jobject preset, jint n)
{
    return definition(env, "BARCODE", n, NULL, NULL, NULL, NULL, preset, NULL);
}

EXPORT(jobject, DEFS(createEmptyDefinition))(STATIC)
{
    return definition(env, "UNKNOWN", 0, NULL, NULL, NULL, NULL, NULL, NULL);
}

EXPORT(jobject, DEFS(createPositionedBarcodeDefinition))(STATIC, jobject symbologies, jobject loc, jint n,
                                                         jobject patterns)
{
    return definition(env, "BARCODE", n, patterns, loc, NULL, symbologies, NULL, NULL);
}

EXPORT(jobject, DEFS(createPositionedTextDefinition))(STATIC, jobject loc, jobject patterns, jint n)
{
    return definition(env, "TEXT", n, patterns, loc, NULL, NULL, NULL, NULL);
}

EXPORT(jobject, DEFS(createSemanticBarcodeDefinition))(STATIC, jobject symbologies, jint n, jobject patterns,
                                                       jobject data_types)
{
    return definition(env, "BARCODE", n, patterns, NULL, data_types, symbologies, NULL, NULL);
}

EXPORT(jobject, DEFS(createSemanticTextDefinition))(STATIC, jobject patterns, jint n)
{
    return definition(env, "TEXT", n, patterns, NULL, NULL, NULL, NULL, NULL);
}

EXPORT(jobject, DEFS(createTextDefinitionForSemanticType))(STATIC, jobject semantic, jint n)
{
    return definition(env, "TEXT", n, NULL, NULL, NULL, NULL, NULL, semantic);
}

/* A copy of d, read from its fields, with other hidden properties. */
EXPORT(jobject, DEFS(setHiddenProperties))(STATIC, jobject d, jstring hidden)
{
    jclass dc = class_of(env, d);
    jfieldID f = dc ? (*env)->GetFieldID(env, dc, "numberOfMandatoryInstances", "I") : NULL;
    jint n = f ? (*env)->GetIntField(env, d, f) : 0;
    return new_obj(env, DEF, DEF_SIG, field(env, d, "identifier", L_ID), n, hidden,
                   field(env, d, "patterns", L_LIST), field(env, d, "location", "L" LOC ";"),
                   field(env, d, "dataTypePatterns", L_LIST), field(env, d, "type", L_TYPE),
                   field(env, d, "barcode", L_BARCODE), field(env, d, "text", L_TEXT));
}

EXPORT(jobject, LOCS(createWithRect))(STATIC, jobject rect)
{
    return new_obj(env, LOC, LOC_SIG, enum_value(env, LOC_TYPE, "RECT"), rect);
}

EXPORT(jobject, LOCS(createWithType))(STATIC, jobject type)
{
    return new_obj(env, LOC, LOC_SIG, type, NULL);
}

/* ---- count view wording ---- */

EXPORT(jstring, COUNT(clearHighlightsButtonText))(STATIC)
{
    return (*env)->NewStringUTF(env, "Clear Screen");
}

EXPORT(jstring, COUNT(clearHighlightsButtonContentDescription))(STATIC)
{
    return (*env)->NewStringUTF(env, "Clear highlighted barcodes");
}

/* ---- each proxy's nativeDestroy drops one reference ---- */

#define DESTROY(cls) EXPORT(void, cls(00024CppProxy_nativeDestroy))(STATIC, jlong h) { release(env, h); }

DESTROY(DESER)
DESTROY(MODEDESER)
DESTROY(BASIC)
DESTROY(AREA)
DESTROY(OVERLAY)
DESTROY(AREASET)
DESTROY(SEL)
DESTROY(DEFS)
DESTROY(LOCS)
