/*
 * An empty class whose instances are compared only by identity when used as period ids.
 */
package v4;

public class LegacyPeriodId {
}
