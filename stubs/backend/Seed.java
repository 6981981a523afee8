/*
 * Part of the replacement of the app's backend (see Backend): the seed data every answer is
 * computed from. Each *.json file of the seed folder is an object of named sections (arrays of
 * records); the sections of all files are merged, a name used twice is an error.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Seed {
    private final JsonObject sections = new JsonObject();

    public static Seed load(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (files == null || files.length == 0) {
            throw new IllegalStateException("no seed files in " + dir.getAbsolutePath()
                    + " (set -D" + Backend.SEED_PROPERTY + "=<folder>)");
        }
        Arrays.sort(files);
        Seed seed = new Seed();
        for (File f : files) {
            try {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (seed.sections.has(e.getKey())) {
                        throw new IllegalStateException("seed section " + e.getKey() + " twice (" + f + ")");
                    }
                    seed.sections.add(e.getKey(), e.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + f, e);
            }
        }
        return seed;
    }

    /** The records of a section (empty when there is none); copies, so callers may change them. */
    public List<JsonObject> list(String section) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        JsonElement e = sections.get(section);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    /** The record of a section whose field equals value (a copy), or null. */
    public JsonObject find(String section, String field, String value) {
        for (JsonObject o : list(section)) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o);
        }
        return a;
    }
}
