package app.compliance;

/** Steps of the compliance wizard. */
public enum WizardStep { REVIEW, GATE, REASONS, RUNNING, DONE }
