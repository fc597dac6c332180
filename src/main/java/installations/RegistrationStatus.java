package installations;

// Stored by ordinal: keep the order.
public enum RegistrationStatus {
  /**
   * Ordinals run from ATTEMPT_MIGRATION = 0 to REGISTER_ERROR = 4, so new constants go last.
   */
  ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
