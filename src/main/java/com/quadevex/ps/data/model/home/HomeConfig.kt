package com.quadevex.ps.data.model.home

/** The bundled home layout (assets/home_config.json): a version and its rows in order. */
data class HomeConfig(
    val version: Int,
    val rows: List<Row>
) {
    data class Row(
        val id: String,
        val title: String,
        val rowType: String,
        val contentType: String?,
        val presentation: String,
        val position: Int,
        val enabled: Boolean
    )
}
