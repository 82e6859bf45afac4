/*
 * Immutable value that pairs a source type with client info; it is created by the nested Builder
 * and compared by value. equals accepts any SourceConfig and compares through getSource and
 * getConfig. hashCode mixes the same two fields, so equal objects share a hash.
 */
package unnamed;

final class ClientInfo2 extends SourceConfig {
    public final SourceConfig.SourceType2 clientType;
    public final ClientInfo androidClientInfo;

    public ClientInfo2(SourceConfig.SourceType2 clientType,
                        ClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final SourceConfig.SourceType2 getSource() {
        return clientType;
    }

    @Override
    public final ClientInfo getConfig() {
        return androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{"
                + "clientType=" + clientType
                + ", androidClientInfo=" + androidClientInfo
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SourceConfig) {
            SourceConfig that = (SourceConfig) o;
            // Null-safe comparison: a null field matches only a null accessor value from the other
            // object.
            return (this.clientType == null
                    ? that.getSource() == null : this.clientType.equals(that.getSource()))
                    && (this.androidClientInfo == null
                    ? that.getConfig() == null : this.androidClientInfo.equals(that.getConfig()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor hash: start at 1, multiply by 1000003, xor in clientType's hash (0 if
        // null), multiply again, then xor in androidClientInfo's hash; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h;
    }

    /**
     * Mutable builder whose two fields start null until they are set.
     */
    public static final class Builder extends SourceConfig.Builder {
        public SourceConfig.SourceType2 clientType;
        public ClientInfo androidClientInfo;

        @Override
        public final SourceConfig.Builder clear() {
            // Resets only the source type, to ANDROID_FIREBASE; androidClientInfo keeps any value
            // already set.
            clientType = SourceConfig.SourceType2.ANDROID_FIREBASE;
            return this;
        }

        @Override
        public final SourceConfig.Builder setConfig(ClientInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public final SourceConfig build() {
            // No field is checked here, so an unset field becomes null in the built value.
            return new ClientInfo2(clientType, androidClientInfo);
        }
    }
}
