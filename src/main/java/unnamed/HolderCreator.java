/*
 * Factory interface returning a holder object on each createHolder call.
 */
package unnamed;

public interface HolderCreator<Holder>{

    Holder createHolder();

}
