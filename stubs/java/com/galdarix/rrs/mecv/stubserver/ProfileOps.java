/*
 * Stand-in backend (stub server): the personal and company profile (301002, 301003), uploaded
 * images (301008, decoded from Base64 and served back under /files/) and the company
 * certification (301004), which stores the three papers and puts the company under review.
 */
package com.galdarix.rrs.mecv.stubserver;

import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileOps {

    static final List<String> CODES = Arrays.asList("301002", "301003", "301004", "301008");

    /** Certification paper types and the profile keys their images go to. */
    private static final String[][] PAPERS = {{"A1", "bPath"}, {"A2", "orgPath"}, {"A3", "txPath"}};

    private final Store store;

    ProfileOps(Store store) {
        this.store = store;
    }

    Object call(String code, Map<String, Object> p, String fileBase) throws Ops.Failure {
        if ("301008".equals(code)) return upload(p);
        Store.User user = store.usersById.get(Ops.need(p, "uId"));
        if (user == null) throw new Ops.Failure("100101", "用户不存在");
        if ("301002".equals(code)) return edit(user, p);
        if ("301003".equals(code)) return avatar(user, Ops.need(p, "uHPath"), fileBase);
        return certify(user, p);
    }

    /** Stores a Base64 image under a new name; the name is the path the other calls send back. */
    private String saveImage(String fileName, String fileType, String content) throws Ops.Failure {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            throw new Ops.Failure("900003", "文件内容有误");
        }
        if (data.length == 0) throw new Ops.Failure("900003", "文件内容有误");
        String name = store.newId() + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "");
        if (fileType != null && !name.endsWith(fileType)) name += fileType;
        store.putFile(name, data);
        return name;
    }

    private Object upload(Map<String, Object> p) throws Ops.Failure {
        String path = saveImage(Ops.need(p, "fileName"), Ops.get(p, "fileType"), Ops.need(p, "fileContent"));
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("fileId", path);
        reply.put("filePath", path);
        return reply;
    }

    private Object avatar(Store.User user, String path, String fileBase) throws Ops.Failure {
        String name = path.startsWith(fileBase) ? path.substring(fileBase.length()) : path;
        try {
            if (store.file(name) == null) throw new Ops.Failure("900002", "头像文件不存在");
        } catch (java.io.IOException e) {
            throw new Ops.Failure("900002", "头像文件不存在");
        }
        user.profile.put("cPPath", name);
        return null;
    }

    /** The fields of one edit mode: the owner's name and sex, the contact's phone, or the contact. */
    private Object edit(Store.User user, Map<String, Object> p) {
        String[][] keys = {{"uName", "contact"}, {"uSex", "sex"}, {"sContactTel", "sContactTel"},
                {"sContact", "sContact"}, {"sContactSex", "sContactSex"}};
        for (String[] key : keys) {
            String value = Ops.get(p, key[0]);
            if (value != null) user.profile.put(key[1], value);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object certify(Store.User user, Map<String, Object> p) throws Ops.Failure {
        String name = Ops.need(p, "eName");
        String contact = Ops.need(p, "uName");
        String phone = Ops.need(p, "blTel");
        Map<String, String> images = new LinkedHashMap<String, String>();
        Object plist = p.get("plist");
        if (plist instanceof List) {
            for (Object entry : (List<Object>) plist) {
                Map<String, Object> file = (Map<String, Object>) entry;
                String content = Ops.get(file, "fContent");
                for (String[] paper : PAPERS) {
                    if (paper[0].equals(Ops.get(file, "pType")) && content != null && !content.isEmpty()) {
                        images.put(paper[1], saveImage(Ops.need(file, "fName"), null, content));
                    }
                }
            }
        }
        if (images.size() < PAPERS.length) throw new Ops.Failure("900001", "请上传全部认证资料");
        user.profile.putAll(images);
        user.profile.put("cName", name);
        user.profile.put("contact", contact);
        user.profile.put("blTel", phone);
        if (Ops.get(p, "uSex") != null) user.profile.put("sex", Ops.get(p, "uSex"));
        user.profile.put("cType", "03");
        // 0 = under review
        user.profile.put("vFlag", "0");
        return null;
    }
}
