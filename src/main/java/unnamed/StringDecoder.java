package unnamed;

/**
 * The app's strings are hidden behind these ids. None is decoded here: each id is returned as
 * text, so equal ids still give equal keys.
 */
public class StringDecoder {

    public static String decode(long id) {
        return String.valueOf(id);
    }

}
