package factories;

/** Makes a new instance each call. */
public interface InstanceFactory {
    Object create();
}
