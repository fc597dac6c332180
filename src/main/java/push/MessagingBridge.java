package push;

public class MessagingBridge {
}
