package oracle.security.wallet;

/**
 * Persona values filled by the native layer (NZNative.getPersonaCache).
 */
class PersonaCache
{
    String  myName = null;
}
