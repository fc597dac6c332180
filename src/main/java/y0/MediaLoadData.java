package y0;

// Media-load data handed with a load event.
public class MediaLoadData {
}
