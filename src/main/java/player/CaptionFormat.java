package player;

/**
 * Has no fields; source.CaptionFormat is the one that carries format data.
 */
public class CaptionFormat {
}
