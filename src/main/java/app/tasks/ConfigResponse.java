package app.tasks;

/**
 * The app settings of one application id, as far as the tree reads them: the restrictive rules
 * text (event name -> {"restrictive_param": {...}, "process_event_name": ...}) and the raw
 * metadata rules (key -> {"k": comma separated tags, "v": value}).
 */
public final class ConfigResponse {
    public final String restrictiveRulesJson;
    public final String rawAamRules;

    public ConfigResponse(String restrictiveRulesJson, String rawAamRules) {
        this.restrictiveRulesJson = restrictiveRulesJson;
        this.rawAamRules = rawAamRules;
    }
}
