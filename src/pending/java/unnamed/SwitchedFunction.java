/*
 * Single-argument function whose behaviour is chosen by kind from three captured values. Kind 0
 * adds a Bearer Authorization header to a request builder and then runs a nested block. Kinds 1
 * and the default forward to DAO helpers with a continuation. Kind 2 opens a streaming provider's
 * app or store page from a details screen, and kind 3 forwards a dialog list click or dismisses
 * the dialog. Kind 4 resolves a header value for a request. Kinds 0, 2 and 3 return the Unit
 * instance.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.quadevex.ps.data.local.dao.CachedContentDao_Impl;
import com.quadevex.ps.data.local.dao.RowConfigDao_Impl;
import com.quadevex.ps.data.model.tmdb.TMDBWatchProvider;
import com.quadevex.ps.data.service.StreamingDeepLinkService;
import com.quadevex.ps.ui.details.DetailsFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SwitchedFunction implements SingleArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor that stores values in slot order; the branch taken in invoke decides how
     * each slot is cast.
     */
    public SwitchedFunction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        UnitMarker unit = UnitMarker.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // Kind 0: first is the ID token, second is the block run after the header is set,
                // and the argument is the request builder.
                String idToken = (String) firstValue;
                SingleArgFunction block = (SingleArgFunction) secondValue;
                AuthorizedRequest request = (AuthorizedRequest) thirdValue;
                RequestBuilder receiver = (RequestBuilder) arg;
                NullChecks.checkParameterNotNull(receiver, "$this$rawRequest");
                List value = HeaderNames.list;
                // A null idToken throws NullPointerException in concat. The header is set before
                // block runs, so block receives a builder that already carries it.
                RequestHeadersKt.setHeaderIfNotNull(receiver, "Authorization", "Bearer ".concat(idToken));
                block.invoke(receiver);
                return unit;
            case 1:
                // Kind 1: passes the String in first, the list in third and the continuation to
                // the DAO helper on second, returning the helper's result.
                return CachedContentDao_Impl.callReplaceCategoryContent((CachedContentDao_Impl) secondValue, (String) firstValue, (List) thirdValue, (Continuation) arg);
            case 2:
                // Kind 2: second is the details screen, first and third become openDeepLink's
                // second and third arguments, and the argument is the chosen provider.
                DetailsFragment fragment = (DetailsFragment) secondValue;
                String mimeType = (String) firstValue;
                String movieTitle = (String) thirdValue;
                TMDBWatchProvider provider = (TMDBWatchProvider) arg;
                int companionValue = DetailsFragment.companionValue;
                // An unset service is reported through throwUninitializedProperty, and the same
                // check repeats before each later use.
                if (fragment.streamingDeepLinkService == null) {
                    NullChecks.throwUninitializedProperty("streamingDeepLinkService");
                    throw null;
                }
                // The provider id is looked up in the static providerIds map; a missing entry
                // shows a not-supported toast instead.
                String str = (String) ((Map) StreamingDeepLinkService.providerIds).get(provider.getProviderId());
                if (str != null) {
                    String message2;
                    StreamingDeepLinkService streamingDeepLinkService = fragment.streamingDeepLinkService;
                    if (streamingDeepLinkService == null) {
                        NullChecks.throwUninitializedProperty("streamingDeepLinkService");
                        throw null;
                    }
                    // The toast wording depends on whether the resolved package is installed; an
                    // unresolved package counts as not installed and gives the store message.
                    String strResolvePackage = streamingDeepLinkService.resolvePackage(str);
                    boolean bIsPackageInstalled = strResolvePackage == null ? false : streamingDeepLinkService.isPackageInstalled(strResolvePackage);
                    if (bIsPackageInstalled) {
                        message2 = StringBuilders.concat("Opening ", provider.getProviderName(), "...");
                    } else {
                        message2 = StringBuilders.concat("Opening Play Store for ", provider.getProviderName(), "...");
                    }
                    Toast.makeText(fragment.requireContext(), message2, 0).show();
                    StreamingDeepLinkService linkService = fragment.streamingDeepLinkService;
                    if (linkService == null) {
                        NullChecks.throwUninitializedProperty("streamingDeepLinkService");
                        throw null;
                    }
                    if (!linkService.openDeepLink(str, mimeType, movieTitle)) {
                        provider.getProviderName();
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), provider.getProviderName() + " is not supported for direct launch", 0).show();
                }
                return unit;
            case 3:
                // Kind 3: if a listener is set, the clicked position goes to it, with the list as
                // both parent and view and the position reused as id; otherwise the dialog is
                // dismissed.
                AdapterView.OnItemClickListener listener2 = (AdapterView.OnItemClickListener) firstValue;
                AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) secondValue;
                androidx.appcompat.app.e dialog = (androidx.appcompat.app.e) thirdValue;
                final int positionConstrained = ((Integer) arg).intValue();
                final int selectedNone = ThemedListDialogBuilder.SELECTED_NONE;
                if (listener2 != null) {
                    listener2.onItemClick(recycleListView, recycleListView, positionConstrained, positionConstrained);
                } else {
                    dialog.dismiss();
                }
                return unit;
            case 4:
                // Kind 4 maps a header name to one string value for the request content in first.
                RequestContent content = (RequestContent) firstValue;
                FunctionAdapter userAgent = (FunctionAdapter) secondValue;
                FunctionAdapter headers = (FunctionAdapter) thirdValue;
                String key = (String) arg;
                ClientLogger logger = HttpCacheSupport.logger;
                NullChecks.checkParameterNotNull(key, "header");
                List value2 = HeaderNames.list;
                // Content-Length and Content-Type come from the body content, and an absent value
                // becomes the empty string.
                if (key.equals("Content-Length")) {
                    Long contentLength = content.getContentLength();
                    String lengthText = contentLength != null ? contentLength.toString() : null;
                    return lengthText == null ? "" : lengthText;
                }
                if (key.equals("Content-Type")) {
                    ContentTypeValue contentType = content.getContentType();
                    String typeText = contentType != null ? contentType.toString() : null;
                    return typeText == null ? "" : typeText;
                }
                // User-Agent is taken from the content's headers, then from the function in
                // second, and finally falls back to "ktor-client".
                if (key.equals("User-Agent")) {
                    String userAgentValue = content.getHeaders().get("User-Agent");
                    if (userAgentValue == null) {
                        userAgentValue = (String) ((SingleArgFunction) userAgent).invoke("User-Agent");
                        if (userAgentValue == null) {
                            Set headerSet = ClientDefaults.headerSet;
                            return "ktor-client";
                        }
                    }
                    return userAgentValue;
                }
                // Other headers use the content's values, then the list from the function in
                // third, then an empty list, joined with ";".
                List values = content.getHeaders().getAll(key);
                if (values == null && (values = (List) ((SingleArgFunction) headers).invoke(key)) == null) {
                    values = EmptyListValue.INSTANCE;
                }
                return CollectionJoins.joinToString((Iterable) values, ";", null, null, null, 62);
            default:
                // Default kind: first is the row DAO, and second and third are two lists forwarded
                // in that order with the continuation.
                List commonDeviceOwnedItems = (List) secondValue;
                List newCollectionItems = (List) thirdValue;
                Continuation continuation = (Continuation) arg;
                return RowConfigDao_Impl.replaceRowsForProfilesLambda((RowConfigDao_Impl) firstValue, commonDeviceOwnedItems, newCollectionItems, continuation);
        }
    }

    /**
     * Kind 4 constructor. The function in second supplies the User-Agent fallback, and the
     * function in third supplies other headers; both must be FunctionAdapter instances or the
     * casts throw.
     */
    public SwitchedFunction(RequestContent requestContent, SingleArgFunction singleArgFunction, SingleArgFunction singleArgFunction2) {
        this.kind = 4;
        this.first = requestContent;
        this.second = (FunctionAdapter) singleArgFunction;
        this.third = (FunctionAdapter) singleArgFunction2;
    }

    /**
     * Takes the second slot before the first; kinds 1 and 2 read a String from first and their
     * target object from second, matching this order.
     */
    public SwitchedFunction(Object second, String first, Object third, int i) {
        this.kind = i;
        this.second = second;
        this.first = first;
        this.third = third;
    }
}
