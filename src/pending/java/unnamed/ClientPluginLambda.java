/*
 * Function object whose kind field picks one of many small bodies to run. Some bodies read names
 * or keys from model objects, and some turn map entries into strings or pairs. Most install HTTP
 * client plugin hooks on a PluginPipeline, using the config held in its pluginConfig. invoke casts
 * its argument to the type its kind expects, so callers must pair each kind with the matching
 * argument or get a ClassCastException. Hook-installing bodies return UnitValue.INSTANCE, so their
 * effect is the hooks added to the pipeline, not the result.
 */
package unnamed;

import com.quadevex.ps.data.model.DebridProvider;
import com.quadevex.ps.data.model.addon.InstalledAddon;
import com.quadevex.ps.data.model.tmdb.TMDBCast;
import com.quadevex.ps.data.model.tmdb.TMDBGenre;
import com.quadevex.ps.data.service.AddonResolutionService;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;

public final class ClientPluginLambda implements SingleArgFunction {
    // Selects which of the bundled lambda bodies invoke() runs.
    public final int kind;

    /**
     * The registry argument is not read. This constructor always selects kind 4, the
     * response-validator setup body.
     */
    public ClientPluginLambda(PluginRegistry registry) {
        this(4);
    }

    public ClientPluginLambda(int kindIn) {
        this.kind = kindIn;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 7 and 3 register their second hook under this shared HookKey.INSTANCE.
        int hookIdx = this.kind;
        HookKey hookTypePtr = HookKey.INSTANCE;
        // Kinds 0 through 28 each have their own case, so only values outside that range reach
        // default. The position of default in the middle of the switch does not change which case
        // matches.
        switch (hookIdx) {
            case 28: {
                TMDBGenre it = (TMDBGenre) arg;
                NullChecks.checkParameter(it, "it");
                String name = it.getName();
                // A null genre name becomes an empty string. Kinds 15 and 16 instead return
                // getName() unchanged, null included.
                if (name == null) {
                    name = "";
                }
                return name;
            }
            case 26: {
                TypedKey key = (TypedKey) arg;
                NullChecks.checkParameter(key, "$this$DelegatingMutableSet");
                return key.name;
            }
            case 27: {
                String key = (String) arg;
                NullChecks.checkParameter(key, "$this$DelegatingMutableSet");
                // Kind 2 applies the same KeyNormalizer.normalize to map-entry keys.
                return KeyNormalizer.normalize(key);
            }
            // Only checks the Integer: getClass() throws NullPointerException for null, and the
            // value itself is discarded.
            case 17:
                ((Integer) arg).getClass();
                return UnitValue.INSTANCE;
            // Kinds 20 and 21 share one body. The addon is not null-checked, so a null argument
            // fails with NullPointerException.
            case 20:
                return ((InstalledAddon) arg).getName();
            case 21:
                return ((InstalledAddon) arg).getName();
            case 23:
                // Kinds 23 and 24 only verify that the connection is non-null.
                NullChecks.checkParameter((HttpsURLConnection) arg, "it");
                return UnitValue.INSTANCE;
            case 24:
                NullChecks.checkParameter((HttpURLConnection) arg, "<this>");
                return UnitValue.INSTANCE;
            default: {
                // Reached only by kind values outside 0 to 28. It returns the cast member's name,
                // or an empty string when that name is null.
                TMDBCast it = (TMDBCast) arg;
                NullChecks.checkParameter(it, "it");
                String name = it.getName();
                if (name == null) {
                    name = "";
                }
                return name;
            }
            case 25: {
                Map.Entry entry = (Map.Entry) arg;
                ExecutorService logExecutor = AppLogger.logExecutor;
                NullChecks.checkParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Plain string concatenation, so the entry ("a", 1) yields "a=1", and a null key
                // or value prints as "null".
                return key + "=" + value;
            }
            case 15:
                return ((TMDBGenre) arg).getName();
            case 16:
                return ((TMDBGenre) arg).getName();
            case 18: {
                DebridProvider p = (DebridProvider) arg;
                Set set = AddonResolutionService.FATAL_STATUS_CODES;
                NullChecks.checkParameter(p, "p");
                return p.getServiceId();
            }
            case 19: {
                String url = (String) arg;
                // The url is ignored, and each call returns a new empty concurrent set, so no set
                // is shared between calls.
                return ConcurrentHashMap.newKeySet();
            }
            case 6: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = ResponseValidatorPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                ResponseValidatorConfig config = (ResponseValidatorConfig) pipeline.pluginConfig;
                List validators = ListUtils.toList(config.validators);
                List handlers = ListUtils.toList(config.exceptionHandlers);
                boolean expectSuccess = config.expectSuccess;
                // Four hooks come from one config. expectSuccess goes to the request stage and
                // validators to the send stage. The same handler list serves both the response and
                // exception stages.
                pipeline.addHook(RequestStage.INSTANCE, new ValidatorConfigBlock(expectSuccess, null));
                pipeline.addHook(HttpSendPlugin.INSTANCE, new ValidatorSendBlock(validators, null));
                pipeline.addHook(ResponseStage.INSTANCE, new ValidatorReceiveBlock(handlers, null));
                pipeline.addHook(ExceptionStage.INSTANCE, new ValidatorErrorBlock(handlers, null));
                return UnitValue.INSTANCE;
            }
            case 5: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                AttributeToken attributeKey = CallStatePlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                ((PluginConfigHolder) pipeline.pluginConfig).getClass();
                // Unlike the other pipeline kinds, this one subscribes directly on the client's
                // request pipeline at PHASE_BEFORE instead of using addHook. The config is only
                // checked for null.
                pipeline.client.requestPipeline.subscribe(LifecyclePhases.PHASE_BEFORE, new CallStateBlock(3, null));
                return UnitValue.INSTANCE;
            }
            case 9: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey logger = RequestLifecycleHolder.logger;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                // The lifecycle hook receives the pipeline itself.
                pipeline.addHook(LifecycleStage.INSTANCE, new RequestLifecycleLambda(pipeline, null));
                return UnitValue.INSTANCE;
            }
            case 0: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                AttributeToken key = ProgressAttributeKeys.UPLOAD_PROGRESS_KEY;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                // Upload and download progress are handled by two separate hooks, each with its
                // own transform block.
                pipeline.addHook(ObservableContentPlugin.INSTANCE, new UploadProgressTransform(3, null));
                pipeline.addHook(ClientPluginInstaller2.instance, new DownloadProgressTransform(2, null));
                return UnitValue.INSTANCE;
            }
            case 10: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = RetryPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                ClientOptions options = (ClientOptions) pipeline.pluginConfig;
                // The options fields defaultHeaders, overrideHeaders and content hold the
                // shouldRetry, shouldRetryOnException and delayMillis callbacks. Each must be set
                // before installation, or throwUninitialized is called with the missing name.
                RetryPredicate2 shouldRetry = options.defaultHeaders;
                if (shouldRetry == null) {
                    NullChecks.throwUninitialized("shouldRetry");
                    throw null;
                }
                RetryPredicate2 shouldRetryOnException = options.overrideHeaders;
                if (shouldRetryOnException == null) {
                    NullChecks.throwUninitialized("shouldRetryOnException");
                    throw null;
                }
                LambdaDispatcher delayMillis = options.content;
                if (delayMillis == null) {
                    NullChecks.throwUninitialized("delayMillis");
                    throw null;
                }
                // retries, credentials and configure are passed on unchecked, along with the
                // pipeline and the three required callbacks.
                pipeline.addHook(HttpSendPlugin.INSTANCE, new RetryBlock(shouldRetry, shouldRetryOnException, options.retries, delayMillis, options.credentials, pipeline, options.configure, null));
                return UnitValue.INSTANCE;
            }
            case 22: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                ProfileSerializer.Companion companion = ProfileSerializer.Companion;
                NullChecks.checkParameter(builder, "$this$buildClassSerialDescriptor");
                // Builds the serial descriptor for a profile: six elements are added in this
                // order, with password first.
                DescriptorBuilder.addElement(builder, "password", StringValueSerializer.descriptor, 12);
                DescriptorBuilder.addElement(builder, "email", StringValueSerializer.descriptor, 4);
                DescriptorBuilder.addElement(builder, "email_confirm", BooleanValueSerializer.descriptor, 4);
                DescriptorBuilder.addElement(builder, "phone", StringValueSerializer.descriptor, 4);
                DescriptorBuilder.addElement(builder, "phone_confirm", BooleanValueSerializer.descriptor, 4);
                // The user_metadata element uses the descriptor of the UserMetadata serializer, so
                // its shape follows that class.
                DescriptorBuilder.addElement(builder, "user_metadata", UserMetadata.Companion.serializer().getDescriptor(), 4);
                return UnitValue.INSTANCE;
            }
            case 13: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = ContentLengthPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                long limit = ((ContentLengthConfig) pipeline.pluginConfig).limit;
                // The limit is read once, at installation, and is fixed for the block. The
                // collector is subscribed on the receive pipeline at ResponseEvent, outside
                // addHook.
                pipeline.addHook(ContentLengthHook.INSTANCE, new ContentLengthBlock(limit, null));
                pipeline.client.receivePipeline.subscribe(ResponseEvent.INSTANCE, new ContentLengthCollector(3, null));
                return UnitValue.INSTANCE;
            }
            case 12: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginHandle responseObserver = ResponseObserverProvider.responseObserver;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                Function2Type function2Type = ((ObserverConfig) pipeline.pluginConfig).source;
                // The config's source function is handed to the observer coroutine together with
                // the pipeline.
                pipeline.addHook(ClientInstaller.INSTANCE, new ResponseObserveCoroutine(pipeline, function2Type, null));
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Builds the Accept-Charset header value and picks the request charset.
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = EncodedHeadersPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                EncodedHeaders config = (EncodedHeaders) pipeline.pluginConfig;
                Iterable weightedEntries = (Iterable) CollectionCapacity.toEntries(config.values);
                // config.values maps each charset to a weight. Its entries become pairs sorted
                // with WeightComparator.
                List weighted = ListUtils.sortedWith(new WeightComparator<>(), weightedEntries);
                Charset defaultCharset = config.charset;
                Iterable names = config.names;
                ArrayList unweighted = new ArrayList<>();
                for (Object element : names) {
                    Charset charset = (Charset) element;
                    // A charset in names that also has a weight is skipped here, so it appears
                    // only in its weighted form.
                    if (!config.values.containsKey(charset)) {
                        unweighted.add(element);
                    }
                }
                List accepted = ListUtils.sortedWith(new CharsetComparator<>(), unweighted);
                StringBuilder builder = new StringBuilder();
                // Unweighted charsets come first in the header, separated by commas, ahead of
                // every weighted entry.
                for (Charset charset : (List<Charset>) accepted) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(CharsetEncoderKt.name(charset));
                }
                for (TwoTuple twoTuple : (List<TwoTuple>) weighted) {
                    Charset charset = (Charset) twoTuple.first;
                    float floatValue = ((Number) twoTuple.second).floatValue();
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    // A weight outside 0.0 to 1.0 stops installation with
                    // IllegalStateException("Check failed.").
                    if (!(0.0d <= floatValue && floatValue <= 1.0d)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String charsetName = CharsetEncoderKt.name(charset);
                    // Rounds the weight to two decimals. For example, 0.123f gives
                    // roundToInt(12.3) = 12, so the entry ends ";q=0.12". With names [A, B] and
                    // values {B: 0.123f}, the header is name(A), then a comma, then name(B)
                    // followed by ";q=0.12".
                    double q = Rounding.roundToInt(floatValue * 100) / 100.0d;
                    builder.append(charsetName + ";q=" + q);
                }
                // With no names and no weights, the header holds only the default charset.
                if (builder.length() == 0) {
                    builder.append(CharsetEncoderKt.name(defaultCharset));
                }
                // The request charset is the first unweighted charset. Failing that, it is the
                // first weighted one after sorting, and then CharsetDefaults.DEFAULT. The config's
                // default charset is not used for this choice; it only feeds the header fallback
                // and the response hook.
                Charset requestCharset = (Charset) ListUtils.firstOrNull(accepted);
                if (requestCharset == null) {
                    TwoTuple first = (TwoTuple) ListUtils.firstOrNull(weighted);
                    requestCharset = (Charset) (first != null ? first.first : null);
                    if (requestCharset == null) {
                        requestCharset = CharsetDefaults.DEFAULT;
                    }
                }
                String headerValue = builder.toString();
                NullChecks.checkExpression(headerValue, "toString(...)");
                pipeline.addHook(HeaderStage.INSTANCE, new AcceptCharsetBlock(headerValue, requestCharset, null));
                pipeline.addHook(hookTypePtr, new ResponseCharsetBlock(defaultCharset, null));
                return UnitValue.INSTANCE;
            }
            case 8: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                Set pluginKeys = CookiePlugin.pluginKeys;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                ((CookiePluginConfig) pipeline.pluginConfig).getClass();
                pipeline.addHook(HttpSendPlugin.INSTANCE, new CookieBlock(pipeline, null));
                return UnitValue.INSTANCE;
            }
            case 14: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = UrlPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                // The TextHolder's value is taken at installation and given to the TextStage hook.
                pipeline.addHook(TextStage.INSTANCE, new TextBlock(((TextHolder) pipeline.pluginConfig).value, null));
                return UnitValue.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) arg;
                NullChecks.checkParameter(entry, "$this$DelegatingMutableSet");
                // Kinds 1 and 2 both produce an EntryPair that keeps the entry's value. Kind 1
                // uses the TypedKey's name as the key, while kind 2 normalizes a String key.
                return new EntryPair<>(((TypedKey) entry.getKey()).name, entry.getValue());
            }
            case 2: {
                Map.Entry entry = (Map.Entry) arg;
                NullChecks.checkParameter(entry, "$this$DelegatingMutableSet");
                return new EntryPair<>(KeyNormalizer.normalize((String) entry.getKey()), entry.getValue());
            }
            case 11: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = TimeoutPlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                TimeoutConfig config = (TimeoutConfig) pipeline.pluginConfig;
                Long requestTimeout = config.requestTimeout;
                Long connectTimeout = config.connectTimeout;
                Long socketTimeout = config.socketTimeout;
                // The three timeouts are Long objects and may be null. They are handed over
                // unchanged, with no defaults filled in here.
                pipeline.addHook(HttpSendPlugin.INSTANCE, new TimeoutBlock(requestTimeout, connectTimeout, socketTimeout, null));
                return UnitValue.INSTANCE;
            }
            case 4: {
                ResponseValidatorConfig config = (ResponseValidatorConfig) arg;
                AttributeToken attributeKey = DefaultResponseValidationHolder.validateMarkKey;
                NullChecks.checkParameter(config, "$this$HttpResponseValidator");
                // This body edits a ResponseValidatorConfig rather than a pipeline. It turns
                // expectSuccess off and appends one validator, keeping any validators already
                // present.
                config.expectSuccess = false;
                config.validators.add(new ResponseValidationBlock(2, null));
                return UnitValue.INSTANCE;
            }
            case 3: {
                PluginPipeline pipeline = (PluginPipeline) arg;
                PluginKey pluginKey = ContentTypePlugin.pluginKey;
                NullChecks.checkParameter(pipeline, "$this$createClientPlugin");
                ContentTypeRegistry registry = (ContentTypeRegistry) pipeline.pluginConfig;
                ArrayList entries = registry.entries;
                LinkedHashSet supportedTypes = registry.supportedTypes;
                // Both hooks receive the same entries list and supportedTypes set, so they read
                // one shared registry state.
                pipeline.addHook(ClientPluginInstaller.INSTANCE, new ContentTypeConfigBlock(pipeline, entries, supportedTypes, null));
                pipeline.addHook(hookTypePtr, new ContentTypeAcceptBlock(pipeline, entries, supportedTypes, null));
                return UnitValue.INSTANCE;
            }
        }
    }
}
