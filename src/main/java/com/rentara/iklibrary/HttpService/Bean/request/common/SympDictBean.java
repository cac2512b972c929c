/*
 * Describes one symptom dictionary entry: a symptom code, its texts in several languages, and a
 * list of child symptoms, each with its own code and language texts. Each language text pairs a
 * language tag with a name, alias and description. Child texts use a separate nested
 * LangdescEntity that also carries a suggestion. Picking a language is left to callers, which must
 * scan a langdesc list and compare lang.
 */
package com.rentara.iklibrary.HttpService.Bean.request.common;

import java.util.List;

public class SympDictBean {
    /**
     * Elements here are SympDictBean.LangdescEntity, the variant with no suggestion field.
     */
    private List<LangdescEntity> langdesc;//当前症状code多国家名称等数据
    private List<SympchildrenEntity> sympchildren;//当前症状code对应的子症状
    private String sympcode;//当前症状code

    public List<LangdescEntity> getLangdesc() {
        return langdesc;
    }

    public List<SympchildrenEntity> getSympchildren() {
        return sympchildren;
    }

    public String getSympcode() {
        return sympcode;
    }

    public void setLangdesc(List<LangdescEntity> langdesc) {
        this.langdesc = langdesc;
    }

    public void setSympchildren(List<SympchildrenEntity> sympchildren) {
        this.sympchildren = sympchildren;
    }

    public void setSympcode(String sympcode) {
        this.sympcode = sympcode;
    }

    /**
     * Has no suggestion field; only the child-level LangdescEntity carries one.
     */
    public static class LangdescEntity {
        private String alias;//当前症状缩写
        private String description;//当前症状简介
        private String lang;//语言
        private String name;//当前症状名称

        public String getAlias() {
            return alias;
        }

        public String getDescription() {
            return description;
        }

        public String getLang() {
            return lang;
        }

        public String getName() {
            return name;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class SympchildrenEntity {
        /**
         * Inside SympchildrenEntity, the simple name LangdescEntity resolves to the nested
         * SympchildrenEntity.LangdescEntity, which shadows the outer one. This list therefore
         * holds the variant with a suggestion and cannot be assigned to or from the outer langdesc
         * list.
         */
        private List<LangdescEntity> langdesc;//子症状code多国家名称等数据
        private String sympcode;//子症状code

        public List<LangdescEntity> getLangdesc() {
            return langdesc;
        }

        public String getSympcode() {
            return sympcode;
        }

        public void setLangdesc(List<LangdescEntity> langdesc) {
            this.langdesc = langdesc;
        }

        public void setSympcode(String sympcode) {
            this.sympcode = sympcode;
        }

        /**
         * Shares its simple name with SympDictBean.LangdescEntity, but the two are unrelated
         * types, so code outside these classes must import or qualify the one it means.
         */
        public static class LangdescEntity {
            private String alias;//缩写
            private String description;//描述
            private String lang;//语言类型
            private String name;//名称
            private String suggestion;//建议

            public String getAlias() {
                return alias;
            }

            public String getDescription() {
                return description;
            }

            public String getLang() {
                return lang;
            }

            public String getName() {
                return name;
            }

            public String getSuggestion() {
                return suggestion;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setLang(String lang) {
                this.lang = lang;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSuggestion(String suggestion) {
                this.suggestion = suggestion;
            }
        }
    }
}
