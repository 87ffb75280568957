// Stand-in for Realm Java's io.realm.RealmConfiguration: names the in-memory store of the Realm stand-in.
package io.realm;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;

    RealmConfiguration(Builder builder) {
        realmFileName = builder.fileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        /** Objects live in memory only, so there is no schema on disk to version or migrate. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
