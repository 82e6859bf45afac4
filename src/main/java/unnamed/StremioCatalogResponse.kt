package unnamed

import com.google.gson.annotations.SerializedName

/** An addon's /catalog answer: the list of metas of one page. */
data class StremioCatalogResponse(
    @SerializedName("metas") val metas: List<StremioCatalogMeta>?
)
