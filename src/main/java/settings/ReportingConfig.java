package settings;

/**
 * The proactive reporting settings (backend availability, log dropping, the gaps between modals).
 */
public interface ReportingConfig {
}
