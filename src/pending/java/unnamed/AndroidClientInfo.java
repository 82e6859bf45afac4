/*
 * Immutable value object holding twelve nullable device and build attributes, paired with a
 * mutable builder that creates it. The builder's public fields start null, and each setter stores
 * one value and returns the builder for chaining. build() passes all twelve values to the
 * constructor in a fixed order. Equality is checked against any ClientInfo by comparing getter
 * results field by field, where null equals only null. hashCode mixes the same twelve fields, so
 * equal instances of this class hash alike, and toString lists every field by name.
 */
package unnamed;

/**
 * Package-private and final; code outside the package sees it only as a ClientInfo.
 */
final class AndroidClientInfo extends ClientInfo
{
    /**
     * sdkVersion is boxed, so, like the eleven Strings, it may be null; nothing in this class
     * rejects null values.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are stored by position in the order sdkVersion, model, hardware, device, product,
     * osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild. The parameter
     * names play no part in this.
     */
    public AndroidClientInfo(Integer num, String statusCodeValue, String resBody, String body, String host, String schemeVersion, String exchange, String generator8, String packageName, String endpointType, String numArray, String version) {
        this.sdkVersion = num;
        this.model = statusCodeValue;
        this.hardware = resBody;
        this.device = body;
        this.product = host;
        this.osBuild = schemeVersion;
        this.manufacturer = exchange;
        this.fingerprint = generator8;
        this.locale = packageName;
        this.country = endpointType;
        this.mccMnc = numArray;
        this.applicationBuild = version;
    }

    /**
     * Each getter returns its stored field as is, with no default substituted for null.
     */
    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first, skipping the twelve field comparisons when obj is this same
        // object.
        if (obj == this) {
            return true;
        }
        // Accepts any ClientInfo, not only this class, and reads the other side only through its
        // getters. A null obj fails instanceof and so returns false.
        if (obj instanceof ClientInfo) {
            ClientInfo abstractClientInfo = (ClientInfo)obj;
            // Each clause is a null-safe equality: two nulls match, a null against a value does
            // not, and otherwise String or Integer equals decides. The && chain stops at the first
            // field that differs.
            return (this.sdkVersion == null ? abstractClientInfo.getSdkVersion() == null : this.sdkVersion.equals(abstractClientInfo.getSdkVersion()))
                    && (this.model == null ? abstractClientInfo.getModel() == null : this.model.equals(abstractClientInfo.getModel()))
                    && (this.hardware == null ? abstractClientInfo.getHardware() == null : this.hardware.equals(abstractClientInfo.getHardware()))
                    && (this.device == null ? abstractClientInfo.getDevice() == null : this.device.equals(abstractClientInfo.getDevice()))
                    && (this.product == null ? abstractClientInfo.getProduct() == null : this.product.equals(abstractClientInfo.getProduct()))
                    && (this.osBuild == null ? abstractClientInfo.getOsBuild() == null : this.osBuild.equals(abstractClientInfo.getOsBuild()))
                    && (this.manufacturer == null ? abstractClientInfo.getManufacturer() == null : this.manufacturer.equals(abstractClientInfo.getManufacturer()))
                    && (this.fingerprint == null ? abstractClientInfo.getFingerprint() == null : this.fingerprint.equals(abstractClientInfo.getFingerprint()))
                    && (this.locale == null ? abstractClientInfo.getLocale() == null : this.locale.equals(abstractClientInfo.getLocale()))
                    && (this.country == null ? abstractClientInfo.getCountry() == null : this.country.equals(abstractClientInfo.getCountry()))
                    && (this.mccMnc == null ? abstractClientInfo.getMccMnc() == null : this.mccMnc.equals(abstractClientInfo.getMccMnc()))
                    && (this.applicationBuild == null ? abstractClientInfo.getApplicationBuild() == null : this.applicationBuild.equals(abstractClientInfo.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, which stays consistent with equals treating two nulls as equal.
        int n = this.sdkVersion == null ? 0 : this.sdkVersion.hashCode();
        int n2 = this.model == null ? 0 : this.model.hashCode();
        int n3 = this.hardware == null ? 0 : this.hardware.hashCode();
        int n4 = this.device == null ? 0 : this.device.hashCode();
        int n5 = this.product == null ? 0 : this.product.hashCode();
        int n6 = this.osBuild == null ? 0 : this.osBuild.hashCode();
        int n7 = this.manufacturer == null ? 0 : this.manufacturer.hashCode();
        int n8 = this.fingerprint == null ? 0 : this.fingerprint.hashCode();
        int n9 = this.locale == null ? 0 : this.locale.hashCode();
        int n10 = this.country == null ? 0 : this.country.hashCode();
        int n11 = this.mccMnc == null ? 0 : this.mccMnc.hashCode();
        int n12 = this.applicationBuild == null ? 0 : this.applicationBuild.hashCode();
        // 0xF4243 is 1000003, the same multiplier used between fields. The running value is XORed
        // with each field hash and then multiplied, wrapping on int overflow. With every field
        // null, each n is 0, so the result is 1000003 to the twelfth power truncated to 32 bits.
        return (((((((((((n ^ 0xF4243) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ n4) * 1000003 ^ n5) * 1000003 ^ n6) * 1000003 ^ n7) * 1000003 ^ n8) * 1000003 ^ n9) * 1000003 ^ n10) * 1000003 ^ n11) * 1000003 ^ n12;
    }

    @Override
    public final String toString() {
        // Built by string concatenation, so null fields print as the text null.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Mutable builder. build() may be called many times, and each call copies the current field
     * references into a new instance.
     */
    public static final class AndroidClientInfoBuilder
    extends ClientInfo.ClientInfoBuilder {
        /**
         * Fields never set stay null and reach the built instance as null.
         */
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        @Override
        public final ClientInfo build() {
            // Argument order must match the constructor's positional order. Swapping two String
            // arguments would still compile but would exchange those fields.
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setDevice(String deviceName) {
            this.device = deviceName;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public final ClientInfo.ClientInfoBuilder setSdkVersion(Integer n) {
            this.sdkVersion = n;
            return this;
        }
    }
}
