/*
 * Builds DriverOption lists from fixed codes, with every option made by createOption. The full
 * list holds codes 01 and 02, and the default list holds only 01.
 */
package unnamed;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

public class DriverOptions {

    public static ArrayList<DriverOption> getAllOptions() {
        ArrayList<DriverOption> options = new ArrayList<DriverOption>(2);
        options.add(createOption("01"));
        options.add(createOption("02"));

        return options;
    }

    public static ArrayList<DriverOption> getDefaultOptions() {
        ArrayList<DriverOption> options = new ArrayList<DriverOption>(1);
        options.add(createOption("01"));

        return options;
    }

    /**
     * The switch uses the parsed int, so "1" and "01" reach the same case while the option keeps
     * the string it was given. Any code other than 1 or 2 yields null, and a non-numeric one
     * throws NumberFormatException.
     */
    public static DriverOption createOption(String code) {
        DriverOption option = null;

        switch (Integer.parseInt(code)) {
            case 1:
                option = (new DriverOption()).setCode(code)
                        .setIconRes(R.drawable.ic_driver_item_all)
                        .setDescription("发送给所有可服务司机");
                break;
            case 2:
                option = (new DriverOption()).setCode(code)
                        .setIconRes(R.drawable.ic_driver_item_own)
                        .setDescription("仅发给常用司机");
                break;
        }

        return option;
    }
}
