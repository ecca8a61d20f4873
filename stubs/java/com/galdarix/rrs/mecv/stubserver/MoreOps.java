/*
 * Stand-in backend (stub server): the app release on offer (305021) with its file, and feedback
 * (303020). The release is the seed's "version" entry; its file is made on first request as a
 * small archive naming the version, and served under /files/ like the other files.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class MoreOps {

    static final List<String> CODES = Arrays.asList("305021", "303020");

    private MoreOps() {
    }

    static Object call(Store store, String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("305021".equals(code)) return release(store, fileBase);
        return feedback(store, p);
    }

    private static Object release(Store store, String fileBase) {
        String version = Ops.get(store.version, "version");
        String file = Ops.get(store.version, "url");
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("version", version);
        reply.put("url", file == null || file.isEmpty() ? "" : fileBase + file);
        if (file != null && !file.isEmpty()) {
            try {
                if (store.file(file) == null) store.putFile(file, releaseFile(version));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return reply;
    }

    private static byte[] releaseFile(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("release.txt"));
        zip.write(("version=" + version + "\n").getBytes(StubServer.UTF8));
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    /** Keeps the opinion with the sender's id (empty for a guest); an empty one is refused. */
    private static Object feedback(Store store, Map<String, Object> p) throws Ops.Failure {
        String opinion = Ops.get(p, "opinion");
        if (opinion == null || opinion.trim().isEmpty()) throw new Ops.Failure("900001", "请填写反馈内容");
        String userId = Ops.get(p, "userId");
        if (userId != null && !userId.isEmpty() && !store.usersById.containsKey(userId)) {
            throw new Ops.Failure("100101", "用户不存在");
        }
        Map<String, Object> entry = new LinkedHashMap<String, Object>();
        entry.put("userId", userId == null ? "" : userId);
        entry.put("opinion", opinion);
        entry.put("time", Store.now());
        store.feedback.add(entry);
        return null;
    }
}
