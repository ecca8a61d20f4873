// Stand-in for the Alipay SDK's security service: the base of its result entries, which says whether
// the entry is switched on.
package unnamed;

public class BaseEntry {
    public boolean enabled;
}
