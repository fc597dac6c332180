package parsing;

import android.net.Uri;
import java.io.IOException;
import registry.RequestHeaders;

// A parser.
public interface TrackOutput {
  Object resolveUri(Uri uri, RequestHeaders input) throws IOException;
}
