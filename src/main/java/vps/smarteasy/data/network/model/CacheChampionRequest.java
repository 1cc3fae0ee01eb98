/*
 * Request body whose single unannotated field is serialized by Gson under its own name, typeget.
 */
package vps.smarteasy.data.network.model;

public class CacheChampionRequest {
   private String typeget;

   public String getTypeget() {
      return typeget;
   }

   public void setTypeget(String typeget) {
      this.typeget = typeget;
   }
}
