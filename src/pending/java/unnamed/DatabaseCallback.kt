/*
 * Database callback with empty c and f hooks; e sets the database version to 0.
 */
package unnamed

class DatabaseCallback : mg9.a(0) {
    
    override fun c(db: kg9) {
    }
    
    override fun f(db: kg9, oldVersion: Int, newVersion: Int) {
    }
    
    override fun e(db: kg9) {
        db.setVersion(0)
    }
}
