/*
 * Groups nine empty nested interfaces; none declares a method, so each serves only as a type tag.
 */
package unnamed;

public interface MarkerTypes {

    interface MarkerF {
    }

    interface MarkerD {
    }

    interface MarkerB {
    }

    interface MarkerE {
    }

    interface MarkerH {
    }

    interface MarkerG {
    }

    interface MarkerI {
    }

    interface MarkerC {
    }

    interface MarkerA {
    }
}
