/*
 * Lenient formatter that puts each argument in place of the next %s in the template. A null
 * argument becomes "null", and a toString that throws becomes a descriptive marker rather than an
 * exception. Extra arguments are appended in brackets, and extra placeholders stay as literal
 * text. A null template becomes the text "null".
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

@RetainedAnnotation2
@MarkerAnnotation9
public final class TemplateFormatter {
  public static String format(String template, Object... args) {
    String templateStr = String.valueOf(template);
    for (int i = 0; i < args.length; i++) {
      Object o = args[i];
      if (o == null) {
        o = "null";
      } else {
        try {
          o = o.toString();
        } catch (Exception e) {
          String objectToString =
              o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
          Logger.getLogger("com.google.common.base.Strings")
              .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
          o = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      // The caller's array is overwritten with the string forms of its arguments.
      args[i] = o;
    }

    // Capacity allows about 16 characters per argument on top of the template.
    StringBuilder builder = new StringBuilder(templateStr.length() + (16 * args.length));
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = templateStr.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder
          .append(templateStr, templateStart, placeholderStart)
          .append(args[i++]);
      // For example, template "a%sb" with arguments x and y gives "axb [y]".
      templateStart = placeholderStart + 2;
    }
    builder.append(templateStr, templateStart, templateStr.length());

    // Arguments without a placeholder are appended in square brackets
    if (i < args.length) {
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
