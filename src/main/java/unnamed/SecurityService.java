package unnamed;

/**
 * Declares nothing beyond what ModelLoader declares.
 */
public interface SecurityService extends ModelLoader {
}
