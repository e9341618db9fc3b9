/*
 * Plain data holder with no checks: both fields stay null until set, and each getter returns what
 * its setter last stored.
 */
package status.rockingrohit.com.statusking.model;

/**
 * Holds one language tile: the code "1" to "8" used for the lookups, and the name shown.
 */
public class LanugageModel {
    String langId, langName;

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }
}
