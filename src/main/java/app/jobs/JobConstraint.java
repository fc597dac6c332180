/*
 * Three constants naming network, idle and charging conditions for jobs.
 */
package app.jobs;

public enum JobConstraint {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING,
}
