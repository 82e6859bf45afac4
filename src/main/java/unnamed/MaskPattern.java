/*
 * Eight enum constants, DATA_MASK_000 through DATA_MASK_111, each with an empty body and no
 * behaviour of its own.
 */
package unnamed;

enum MaskPattern {

  DATA_MASK_000 {
  },

  DATA_MASK_001 {
  },

  DATA_MASK_010 {
  },

  DATA_MASK_011 {
  },

  DATA_MASK_100 {
  },

  DATA_MASK_101 {
  },

  DATA_MASK_110 {
  },

  DATA_MASK_111 {
  };

  MaskPattern() {
  }

}
