package source;

import java.util.ArrayList;
import java.util.List;

public class SessionHolder {
  public List periodIds = new ArrayList();
  public Object uid;
  public int indexOffset;
}
