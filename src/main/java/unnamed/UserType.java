/*
 * Holds a user category as an icon resource, a name and a string code, with chained setters.
 * Equality and hashing rest only on the numeric value of the code.
 */
package unnamed;

/**
 * 用户类型
 * 
 * 
 */
public class UserType {
    private int icon;// 图标
    private String code;// 类型编码
    private String name;// 类型名称

    public UserType() {
        icon = -1;
        name = "";
        code = "-1";
    }

    public int getIcon() {
        return icon;
    }

    public UserType setIcon(int resId) {
        this.icon = resId;
        return this;
    }

    public String getName() {
        return name;
    }

    public UserType setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Parses the code on every call, so "01" and "1" both give 1, and a non-numeric code throws
     * NumberFormatException.
     */
    public int getCodeValue() {
        return Integer.parseInt(code);
    }

    public UserType setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean res = false;
        if (o instanceof UserType) {
            UserType ut = (UserType) o;
            // Names and icons are ignored. Codes "01" and "1" make two objects equal.
            if (this.getCodeValue() == ut.getCodeValue()) {
                res = true;
            }
        }
        return res;
    }

    @Override
    public int hashCode() {
        // Hashes the parsed code to stay consistent with equals. An unparsable code hashes to 0
        // instead of throwing.
        try {
            return getCodeValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
