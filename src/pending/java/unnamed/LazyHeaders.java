/*
 * Header collection in which each header name maps to a list of LazyHeaderFactory values.
 * getHeaders builds, once and lazily, a read-only map that joins each name's non-empty values with
 * commas and leaves out names with nothing left. Equality, hashCode and toString go by the factory
 * map, not by the built strings. DefaultHeaders holds a User-Agent entry built from the http.agent
 * system property.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {

   public final Map<String, List<LazyHeaderFactory>> headers;
   public volatile Map<String, String> cachedHeaders;

   public LazyHeaders(Map map) {
      // A read-only view over the given map, not a copy, so the caller must not change that map
      // afterwards.
      this.headers = Collections.unmodifiableMap(map);
   }

   public final HashMap<String, String> buildHeaders() {
      HashMap result = new HashMap();

      for (Map.Entry<String, List<LazyHeaderFactory>> entry : this.headers.entrySet()) {
         List factories = entry.getValue();
         StringBuilder builder = new StringBuilder();

         // A comma follows each non-empty value except the one at the last index; factories
         // yielding "gzip", "" and "br" give "gzip,br".
         for (int i = 0; i < factories.size(); ++i) {
            String header = ((LazyHeaderFactory) factories.get(i)).buildHeader();
            if (!TextUtils.isEmpty(header)) {
               builder.append(header);
               if (i != factories.size() - 1) {
                  builder.append(',');
               }
            }
         }

         String joined = builder.toString();
         // A name whose values are all empty is left out of the result entirely.
         if (!TextUtils.isEmpty(joined)) {
            result.put(entry.getKey(), joined);
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof LazyHeaders) {
         LazyHeaders otherHeaders = (LazyHeaders) other;
         return this.headers.equals(otherHeaders.headers);
      } else {
         return false;
      }
   }

   @Override
   public final Map<String, String> getHeaders() {
      // Double-checked locking on this; the volatile field makes the finished map visible to other
      // threads, and buildHeaders runs at most once.
      if (this.cachedHeaders == null) {
         synchronized (this) {
            if (this.cachedHeaders == null) {
               this.cachedHeaders = Collections.unmodifiableMap(this.buildHeaders());
            }
         }
      }

      return this.cachedHeaders;
   }

   @Override
   public final int hashCode() {
      return this.headers.hashCode();
   }

   @Override
   public final String toString() {
      return "LazyHeaders{headers=" + this.headers + '}';
   }

   public static final class DefaultHeaders {

      public static final Map<String, List<?>> defaultHeaders;

      static  {
         String userAgent;
         sanitize: {
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
               int length = property.length();
               StringBuilder builder = new StringBuilder(property.length());

               for (int i = 0; i < length; ++i) {
                  char c = property.charAt(i);
                  if ((c > 31 || c == 9) && c < 127) {
                     builder.append(c);
                  } else {
                     builder.append('?');
                  }
               }

               userAgent = builder.toString();
               break sanitize;
            }

            // A null or empty property is kept unchanged, and the check below then leaves the map
            // without a User-Agent entry.
            userAgent = property;
         }

         HashMap map = new HashMap(2);
         if (!TextUtils.isEmpty(userAgent)) {
            map.put("User-Agent", Collections.singletonList(new LazyHeaders.StringHeaderFactory(userAgent)));
         }

         defaultHeaders = Collections.unmodifiableMap(map);
      }
   }

   /**
    * Factory that always yields the same fixed string; equality and hashCode go by that string.
    */
   public static final class StringHeaderFactory implements LazyHeaderFactory {

      public final String value;

      public StringHeaderFactory(String value) {
         this.value = value;
      }

      @Override
      public final boolean equals(Object other) {
         if (other instanceof LazyHeaders.StringHeaderFactory) {
            LazyHeaders.StringHeaderFactory otherFactory = (LazyHeaders.StringHeaderFactory) other;
            return this.value.equals(otherFactory.value);
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public final String toString() {
         return StringBuilders.appendToString(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
      }

      @Override
      public final String buildHeader() {
         return this.value;
      }
   }
}
