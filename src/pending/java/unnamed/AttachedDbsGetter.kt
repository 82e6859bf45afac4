package unnamed

import android.util.Pair

/**
 * This function gets all attached databases.
 */
internal class AttachedDbsGetter : LambdaBase<List<Pair<String, String>>>(0),
    (SqlDatabase) -> List<Pair<String, String>> {
    /**
     * @param database the database to query.
     *
     * @return the attached databases.
     */
    override operator fun invoke(database: SqlDatabase): List<Pair<String, String>> = database
        .attachedDbs
}
