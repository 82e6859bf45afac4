/*
 * Declares PlainDefaultWorker, a package-private subclass of WorkerBase that adds no members.
 */
package unnamed;

class PlainDefaultWorker extends WorkerBase {
}
