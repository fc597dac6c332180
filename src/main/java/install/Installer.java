package install;

// The installer's uri loader: loads as loader.UriLoader does.
public class Installer extends loader.UriLoader {
}
