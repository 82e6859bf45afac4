/*
 * Tables and sessions live only in this object's memory, so writes vanish with it. Unlike
 * Supabase, there is no sign-in endpoint here: a session comes only from approve on a pending
 * device code.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the app's Supabase project (reached at `<base>/supabase`): GoTrue's token refresh,
 * user and logout endpoints as supabase-kt calls them, and PostgREST over the tables of
 * stubs/data/supabase.json with the filters (eq, neq, in, is, gt, gte, lt, lte, like, ilike, not),
 * select, order, limit and offset, inserts, upserts (`Prefer: resolution=...`, `on_conflict`),
 * updates and deletes the app uses, under row-level security by each table's owner column.
 * Sessions exist only once a person approves a device code ([approve]).
 */
class SupabaseStub(data: StubData) : HostGroup(setOf(Req.SUPABASE)) {
    private val cfg = data.file("supabase")
    private val users = cfg.os("users")

    private class Table(val name: String, t: JsonObject) {
        val columns = t.a("columns").map { it.str()!! }
        val key = t.a("key").map { it.str()!! }
        val owner = t.s("owner")
        val readOnly = t.b("read_only")
        val defaults = t["defaults"].o()
        val rows = t.os("rows").map { it.toMutableMap() }.toMutableList()
    }

    private val tables = cfg["tables"].o().mapValues { (name, t) -> Table(name, t.o()) }

    private class Session(val userId: String, val refresh: String, val expiresAt: Long) { var revoked = false }
    private val sessions = ConcurrentHashMap<String, Session>()

    override fun handle(r: Req): Res? {
        // Any non-blank key passes, whereas Supabase rejects a key that does not belong to the
        // project.
        if (r.header("apikey").isNullOrBlank() && r.q("apikey").isNullOrBlank())
            return err(401, obj("message" to "No API key found in request"))
        val table = r.at("rest/v1/*")?.first()
        return when {
            r.seg.take(2) == listOf("auth", "v1") -> auth(r)
            table != null -> synchronized(this) { rest(r, tables[table] ?: return err(404, pgErr("42P01", "relation \"public.$table\" does not exist"))) }
            else -> null
        }
    }

    /** The person approves [code] on the link page, signed in as [email] (the first user by default). */
    @Synchronized
    fun approve(code: String, email: String?): Boolean {
        val row = tables.getValue("device_auth_codes").rows.firstOrNull {
            it["code"]?.str() == code && it["status"]?.str() == "pending" &&
                (it["expires_at"]?.str()?.let { e -> Instant.parse(e).isAfter(Instant.now()) } ?: true)
        } ?: return false
        val user = users.firstOrNull { email == null || it.s("email") == email } ?: return false
        val (access, session) = issue(user.s("id")!!)
        row["status"] = js("completed"); row["user_id"] = js(user.s("id"))
        row["access_token"] = js(access); row["refresh_token"] = js(session.refresh)
        return true
    }

    // ---- GoTrue ----

    private fun issue(userId: String): Pair<String, Session> {
        val exp = Instant.now().epochSecond + 3600
        val enc = Base64.getUrlEncoder().withoutPadding()
        val user = users.first { it.s("id") == userId }
        val body = obj("sub" to userId, "email" to user.s("email"), "role" to "authenticated", "aud" to "authenticated",
            "exp" to exp, "iat" to exp - 3600, "session_id" to uuid())
        // The third segment is the encoded sha1 of the payload alone. A real HS256 token carries
        // an HMAC of header and payload made with a secret, so a client that verifies signatures
        // rejects these tokens.
        val access = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(body.toString().toByteArray()) + "." + enc.encodeToString(sha1(body.toString()).toByteArray())
        return access to Session(userId, token(), exp).also { sessions[access] = it }
    }

    private fun sessionJson(access: String, s: Session) = obj(
        "access_token" to access, "token_type" to "bearer", "expires_in" to 3600, "expires_at" to s.expiresAt,
        "refresh_token" to s.refresh, "user" to userJson(s.userId))

    private fun userJson(id: String): JsonObject {
        val u = users.first { it.s("id") == id }
        return obj("id" to id, "aud" to "authenticated", "role" to "authenticated", "email" to u.s("email"),
            "email_confirmed_at" to "2024-01-01T00:00:00Z", "phone" to "", "created_at" to "2024-01-01T00:00:00Z",
            "updated_at" to now(), "app_metadata" to obj("provider" to "email", "providers" to listOf("email")),
            "user_metadata" to obj(), "identities" to emptyList<Any>())
    }

    /** The signed-in user of a request: null for the anon key, an error for a dead or expired token. */
    private fun caller(r: Req): Pair<String?, Res?> {
        // A bearer token that no session holds is treated here as the anon role, while PostgREST
        // rejects an invalid JWT with 401.
        val s = sessions[r.bearer() ?: return null to null] ?: return null to null
        return when {
            s.revoked -> null to err(401, obj("code" to 401, "error_code" to "session_not_found", "msg" to "Session from session_id claim in JWT does not exist"))
            s.expiresAt < Instant.now().epochSecond -> null to err(401, obj("code" to "PGRST301", "message" to "JWT expired", "error_code" to "bad_jwt", "msg" to "invalid JWT: token is expired"))
            else -> s.userId to null
        }
    }

    private fun auth(r: Req): Res? = when {
        r.method == "POST" && r.at("auth/v1/token") != null && r.q("grant_type") == "refresh_token" -> synchronized(this) {
            val old = sessions.entries.firstOrNull { it.value.refresh == r.p("refresh_token") && !it.value.revoked }
                ?: return err(400, obj("code" to 400, "error_code" to "refresh_token_not_found", "msg" to "Invalid Refresh Token: Refresh Token Not Found"))
            old.value.revoked = true
            val (access, s) = issue(old.value.userId)
            ok(sessionJson(access, s))
        }
        r.method == "GET" && r.at("auth/v1/user") != null -> {
            val (uid, e) = caller(r)
            e ?: uid?.let { ok(userJson(it)) } ?: err(401, obj("code" to 401, "error_code" to "no_authorization", "msg" to "This endpoint requires a Bearer token"))
        }
        r.method == "POST" && r.at("auth/v1/logout") != null -> {
            val s = r.bearer()?.let { sessions[it] }
            if (s != null) when (r.q("scope") ?: "global") {
                "local" -> s.revoked = true
                "others" -> sessions.values.filter { it.userId == s.userId && it !== s }.forEach { it.revoked = true }
                else -> sessions.values.filter { it.userId == s.userId }.forEach { it.revoked = true }
            }
            // This answers 204 even with no bearer token or an unknown one, while GoTrue's logout
            // requires a valid JWT and answers 401 without one.
            noContent()
        }
        else -> null
    }

    // ---- PostgREST ----

    private class Bad(val res: Res) : Exception()
    private fun pgErr(code: String, message: String) = obj("code" to code, "details" to null, "hint" to null, "message" to message)
    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns", "apikey")

    private fun rest(r: Req, t: Table): Res = try {
        val (uid, e) = caller(r)
        e ?: when (r.method) {
            "GET", "HEAD" -> select(r, t, uid)
            "POST" -> insert(r, t, uid)
            "PATCH" -> update(r, t, uid)
            "DELETE" -> delete(r, t, uid)
            else -> err(405, pgErr("PGRST117", "Unsupported HTTP method: ${r.method}"))
        }
    } catch (b: Bad) { b.res }

    private fun checkColumn(t: Table, c: String) {
        if (c !in t.columns) throw Bad(err(400, pgErr("42703", "column ${t.name}.$c does not exist")))
    }

    private fun visible(t: Table, uid: String?) = t.rows.filter { t.owner == null || (uid != null && it[t.owner]?.str() == uid) }

    private fun filtered(r: Req, t: Table, uid: String?): List<MutableMap<String, JsonElement>> {
        // PostgREST's or and and parameters are not reserved here, so they are read as column
        // names and fail with 42703.
        val filters = r.query.filter { it.first !in reserved }
        filters.forEach { checkColumn(t, it.first) }
        return visible(t, uid).filter { row -> filters.all { (c, e) -> test(row[c], e) } }
    }

    private fun test(cell: JsonElement?, expr: String): Boolean {
        val neg = expr.startsWith("not.")
        val e = expr.removePrefix("not.")
        val op = e.substringBefore('.')
        val arg = e.substringAfter('.', "")
        val v = cell?.takeIf { it !is JsonNull }?.let { it.str() ?: it.toString() }
        fun cmp() = v?.let { a -> a.toDoubleOrNull()?.let { x -> arg.toDoubleOrNull()?.let { x.compareTo(it) } } ?: a.compareTo(arg) }
        val res = when (op) {
            "eq" -> v == arg
            "neq" -> v != null && v != arg
            "in" -> v != null && v in arg.removeSurrounding("(", ")").split(',').map { it.trim().removeSurrounding("\"") }
            "is" -> if (arg == "null") v == null else v == arg
            "gt" -> (cmp() ?: 0) > 0 && v != null
            "gte" -> (cmp() ?: -1) >= 0
            "lt" -> (cmp() ?: 0) < 0 && v != null
            "lte" -> (cmp() ?: 1) <= 0
            "like", "ilike" -> v != null && Regex(Regex.escape(arg).replace("%", "\\E.*\\Q").replace("*", "\\E.*\\Q"),
                if (op == "ilike") setOf(RegexOption.IGNORE_CASE) else emptySet()).matches(v)
            else -> throw Bad(err(400, pgErr("PGRST100", "unknown operator \"$op\"")))
        }
        return res != neg
    }

    private fun project(r: Req, t: Table, rows: List<Map<String, JsonElement>>): List<JsonObject> {
        val sel = r.q("select")?.takeIf { it.isNotBlank() && it != "*" }?.split(',')?.map { it.trim() }
        sel?.forEach { checkColumn(t, it) }
        return rows.map { row -> JsonObject(t.columns.filter { sel == null || it in sel }.associateWith { row[it] ?: JsonNull }) }
    }

    private fun answer(r: Req, t: Table, rows: List<Map<String, JsonElement>>, status: Int): Res {
        val out = project(r, t, rows)
        // The range always starts at 0 and ignores offset, while PostgREST reports the offset as
        // the first index.
        val range = mapOf("Content-Range" to if (out.isEmpty()) "*/0" else "0-${out.size - 1}/*")
        if (r.header("Accept")?.contains("vnd.pgrst.object") == true)
            return if (out.size == 1) ok(out[0], status, range) else err(406, pgErr("PGRST116", "JSON object requested, multiple (or no) rows returned"))
        return ok(out, status, range)
    }

    private fun prefer(r: Req, what: String) = r.header("Prefer")?.split(',')?.map { it.trim() }?.firstOrNull { it.startsWith("$what=") }?.substringAfter('=')

    private fun select(r: Req, t: Table, uid: String?): Res {
        var rows = filtered(r, t, uid)
        r.q("order")?.split(',')?.reversed()?.forEach { o ->
            val parts = o.split('.')
            checkColumn(t, parts[0])
            // Values sort as text, so 10 comes before 9, and null ranks lowest, so nulls come
            // first ascending; PostgreSQL sorts by column type, puts nulls last ascending by
            // default and honours nullsfirst or nullslast, which are not read here.
            val cmp = compareBy<Map<String, JsonElement>> { it[parts[0]]?.takeIf { v -> v !is JsonNull }?.let { v -> v.str() ?: v.toString() } }
            rows = rows.sortedWith(if ("desc" in parts) cmp.reversed() else cmp)
        }
        rows = rows.drop(r.q("offset")?.toInt() ?: 0)
        r.q("limit")?.toInt()?.let { rows = rows.take(it) }
        return answer(r, t, rows, 200)
    }

    private fun writable(t: Table, uid: String?, row: Map<String, JsonElement>) {
        if (t.readOnly) throw Bad(err(401, pgErr("42501", "permission denied for table ${t.name}")))
        if (t.owner != null && (uid == null || row[t.owner]?.str() != uid))
            throw Bad(err(403, pgErr("42501", "new row violates row-level security policy for table \"${t.name}\"")))
    }

    private fun insert(r: Req, t: Table, uid: String?): Res {
        val given = when (val j = r.json) { is JsonArray -> j.map { it.o() }; is JsonObject -> listOf(j); else -> throw Bad(err(400, pgErr("PGRST102", "Empty or invalid json"))) }
        val resolution = prefer(r, "resolution")
        val key = r.q("on_conflict")?.split(',')?.map { it.trim() } ?: t.key
        val out = ArrayList<Map<String, JsonElement>>()
        for (g in given) {
            g.keys.forEach { checkColumn(t, it) }
            val row = g.toMutableMap()
            val existing = t.rows.firstOrNull { old -> key.all { k -> row[k] != null && old[k]?.str() == row[k]?.str() } }
            if (existing != null) {
                when (resolution) {
                    "merge-duplicates" -> { writable(t, uid, existing); writable(t, uid, row); existing.putAll(row); out += existing }
                    "ignore-duplicates" -> {}
                    else -> throw Bad(err(409, pgErr("23505", "duplicate key value violates unique constraint \"${t.name}_pkey\"")))
                }
                continue
            }
            if ("id" in t.columns && row["id"] == null) row["id"] = js(uuid())
            if ("created_at" in t.columns && row["created_at"] == null) row["created_at"] = js(now())
            t.defaults.forEach { (k, v) ->
                if (k == "expires_in_minutes") { if (row["expires_at"] == null) row["expires_at"] = js(Instant.now().plusSeconds(v.int() * 60L).toString()) }
                else if (row[k] == null) row[k] = v
            }
            writable(t, uid, row)
            t.rows += row; out += row
        }
        return if (prefer(r, "return") == "representation") answer(r, t, out, 201) else noContent(201)
    }

    private fun update(r: Req, t: Table, uid: String?): Res {
        val patch = r.json as? JsonObject ?: throw Bad(err(400, pgErr("PGRST102", "Empty or invalid json")))
        patch.keys.forEach { checkColumn(t, it) }
        val rows = filtered(r, t, uid)
        rows.forEach { writable(t, uid, it + patch); it.putAll(patch) }
        return if (prefer(r, "return") == "representation") answer(r, t, rows, 200) else noContent()
    }

    private fun delete(r: Req, t: Table, uid: String?): Res {
        val rows = filtered(r, t, uid)
        rows.forEach { writable(t, uid, it) }
        t.rows.removeAll { row -> rows.any { it === row } }
        return if (prefer(r, "return") == "representation") answer(r, t, rows, 200) else noContent()
    }
}
