package com.bluelinelabs.logansquare;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's mapper registry. LoganSquare 1.3.7 never loads JsonMapperLoaderImpl, so its mappers
 * are registered here once and looked up by class; other classes go to LoganSquare.
 */
public final class JsonMappers {

    private static final Map<Class, JsonMapper> MAPPERS = new HashMap<>();

    static {
        new JsonMapperLoaderImpl().registerMappers(MAPPERS);
    }

    private JsonMappers() {
    }

    @SuppressWarnings("unchecked")
    public static <E> JsonMapper<E> mapperFor(Class<E> cls) {
        JsonMapper<E> mapper = MAPPERS.get(cls);
        return mapper != null ? mapper : LoganSquare.mapperFor(cls);
    }

    public static <E> E parse(String json, Class<E> cls) throws IOException {
        return mapperFor(cls).parse(json);
    }

    public static <E> List<E> parseList(String json, Class<E> cls) throws IOException {
        return mapperFor(cls).parseList(json);
    }

    @SuppressWarnings("unchecked")
    public static <E> String serialize(E object) throws IOException {
        return mapperFor((Class<E>) object.getClass()).serialize(object);
    }

    public static <E> String serialize(List<E> list, Class<E> cls) throws IOException {
        return mapperFor(cls).serialize(list);
    }
}
