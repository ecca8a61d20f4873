package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Gives the pinyin initials of a city name, which the city list sorts by.
 */
public class CityNameHelper {

    private static final CityNameHelper INSTANCE = new CityNameHelper();

    public static CityNameHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The first letter of each character's pinyin; characters with no pinyin are kept as they are.
     */
    public String toInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (char c : name.toCharArray()) {
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
                initials.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
            }
        }
        return initials.toString();
    }
}
