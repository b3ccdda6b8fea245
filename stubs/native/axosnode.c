/*
 * Stand-in for the node library (libaxosnode) behind app.logging.bridge.AxosNodeLibrary.
 * The node keeps its files in a folder: the path given to axosnode_init, else "target/axosnode".
 * Settings are read from $AXOSNODE_SETTINGS, else <folder>/settings.json; each message sent is
 * appended as one line to <folder>/sent.log. A message that is not a JSON object or array is
 * rejected. Failures fill the result with a code and a message the caller frees with
 * axosnode_destroy_string.
 * Build: gcc -shared -fPIC -O2 -o target/native/libaxosnode.so stubs/native/axosnode.c
 */
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    int32_t code;
    char *message;
} axosnode_result;

typedef struct {
    int64_t len;
    uint8_t *data;
} axosnode_bytebuffer;

static char node_dir[4096] = "target/axosnode";
static __thread char *last_settings; /* returned to the caller, freed on the thread's next call */

static void set_result(axosnode_result *result, int32_t code, const char *format, ...) {
    if (result == NULL) {
        return;
    }
    result->code = code;
    result->message = NULL;
    if (code != 0) {
        va_list args;
        va_start(args, format);
        int size = vsnprintf(NULL, 0, format, args) + 1;
        va_end(args);
        result->message = malloc(size);
        va_start(args, format);
        vsnprintf(result->message, size, format, args);
        va_end(args);
    }
}

void axosnode_init(const char *path, void (*callback)(axosnode_bytebuffer *), axosnode_result *error) {
    (void) callback; /* the stand-in sends no node events */
    if (path == NULL || *path == '\0' || strlen(path) >= sizeof node_dir) {
        set_result(error, 1, "invalid node path");
        return;
    }
    strcpy(node_dir, path);
    set_result(error, 0, NULL);
}

void axosnode_send(const char *events_json, int32_t offset, axosnode_result *error) {
    if (events_json == NULL || offset < 0) {
        set_result(error, 1, "no message");
        return;
    }
    const char *message = events_json + offset;
    const char *start = message + strspn(message, " \t\r\n");
    if (*start != '{' && *start != '[') {
        set_result(error, 1, "message rejected: not a JSON object or array");
        return;
    }
    char path[4200];
    snprintf(path, sizeof path, "%s/sent.log", node_dir);
    FILE *out = fopen(path, "a");
    if (out == NULL) {
        set_result(error, 2, "cannot write %s", path);
        return;
    }
    fprintf(out, "%s\n", message);
    fclose(out);
    set_result(error, 0, NULL);
}

/* The settings document; this stand-in keeps one document, so scoped_only changes nothing. */
const char *axosnode_get_settings(const char *schema_id, int scoped_only, axosnode_result *error) {
    (void) scoped_only;
    if (schema_id == NULL || *schema_id == '\0') {
        set_result(error, 1, "no settings schema id");
        return NULL;
    }
    char fallback[4200];
    snprintf(fallback, sizeof fallback, "%s/settings.json", node_dir);
    const char *path = getenv("AXOSNODE_SETTINGS");
    if (path == NULL || *path == '\0') {
        path = fallback;
    }
    FILE *in = fopen(path, "rb");
    if (in == NULL) {
        set_result(error, 2, "no settings for %s at %s", schema_id, path);
        return NULL;
    }
    size_t size = 0, capacity = 4096;
    char *text = malloc(capacity);
    size_t n;
    while ((n = fread(text + size, 1, capacity - size - 1, in)) > 0) {
        size += n;
        if (capacity - size < 2) {
            capacity *= 2;
            text = realloc(text, capacity);
        }
    }
    fclose(in);
    text[size] = '\0';
    free(last_settings);
    last_settings = text;
    set_result(error, 0, NULL);
    return text;
}

void axosnode_destroy_string(char *ptr) {
    free(ptr);
}

void axosnode_destroy_bytebuffer(axosnode_bytebuffer *buffer) {
    if (buffer != NULL) {
        free(buffer->data);
        buffer->data = NULL;
        buffer->len = 0;
    }
}
