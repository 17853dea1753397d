/*
 * Stand-in backend (not the real service, which can't be had here): the in-memory store behind the
 * loopback server in this folder. Entities are JSON-like maps kept per type ("Course", "User", ...)
 * and keyed by id; a run fills it from a seed file and the server's GraphQL and REST calls read and
 * write it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    private final Map<String, Map<String, Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Seed format: {"User": [{...}], "Course": [{...}], ...}; each entity has an "id". */
    public synchronized void seed(String json) {
        Map<String, List<Map<String, Object>>> seed = new Gson().fromJson(json,
                new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        for (Map.Entry<String, List<Map<String, Object>>> e : seed.entrySet()) {
            for (Map<String, Object> entity : e.getValue()) {
                put(e.getKey(), new LinkedHashMap<>(entity));
            }
        }
    }

    public void seedFile(Path path) throws IOException {
        seed(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
    }

    public String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    public synchronized Map<String, Object> put(String type, Map<String, Object> entity) {
        if (entity.get("id") == null) {
            entity.put("id", newId());
        }
        entity.put("__typename", type);
        table(type).put(String.valueOf(entity.get("id")), entity);
        return entity;
    }

    public synchronized Map<String, Object> get(String type, Object id) {
        return id == null ? null : table(type).get(String.valueOf(id));
    }

    public synchronized boolean remove(String type, Object id) {
        return id != null && table(type).remove(String.valueOf(id)) != null;
    }

    /** The entities of a type whose fields equal every given value (a null value matches anything). */
    public synchronized List<Map<String, Object>> find(String type, Map<String, Object> where) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entity : table(type).values()) {
            boolean match = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                if (w.getValue() != null && !String.valueOf(w.getValue()).equals(String.valueOf(entity.get(w.getKey())))) {
                    match = false;
                    break;
                }
            }
            if (match) {
                out.add(entity);
            }
        }
        return out;
    }

    public synchronized boolean hasType(String type) {
        return tables.containsKey(type);
    }

    private Map<String, Map<String, Object>> table(String type) {
        return tables.computeIfAbsent(type, k -> new LinkedHashMap<>());
    }
}
