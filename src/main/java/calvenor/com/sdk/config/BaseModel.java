/*
 * Empty base type that UserSession extends; it adds no fields or behaviour.
 */
package calvenor.com.sdk.config;

public class BaseModel {
}
