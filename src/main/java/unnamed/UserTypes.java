/*
 * Builds UserType objects for the personal and enterprise categories from their codes. getAllTypes
 * creates a fresh list holding both, in code order.
 */
package unnamed;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

/**
 * 用户类型列表
 * 
 * 
 */
public class UserTypes {

    /**
     * 获取全部相关的用户类型
     */
    public static ArrayList<UserType> getAllTypes() {
        ArrayList<UserType> list = new ArrayList<UserType>(2);

        list.add(getTypeById("01")); // 个人
        list.add(getTypeById("02")); // 企业

        return list;
    }

    /**
     * 根据类型编码获取相关联的类型数据对象
     */
    public static UserType getTypeById(String code) {
        UserType type = null;

        // Codes are compared as numbers, so "1" and "01" both select personal. Other numbers
        // return null, and non-numeric input throws NumberFormatException.
        switch (Integer.parseInt(code)) {

            case 1:
                type = new UserType();
                // The code string is stored exactly as passed, so "01" stays "01".
                type.setCode(code).setIcon(R.drawable.ic_personal).setName("个人");
                break;
            case 2:
                type = new UserType();
                type.setCode(code).setIcon(R.drawable.ic_enter).setName("企业");
                break;
        }

        return type;
    }
}
